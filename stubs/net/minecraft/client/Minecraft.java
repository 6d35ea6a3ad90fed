package net.minecraft.client;

import java.io.*;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.util.ResourceLocation;

// Minecraft stand-in; also its font, textures, items and sounds
public class Minecraft {
    private static Minecraft instance;
    public final File field_71412_D;
    public final ResourcePackRepository field_71474_y;
    public final Minecraft field_71466_p = this;
    public GuiScreen field_71462_r;
    public int field_71443_c = 854, field_71440_d = 480;
    private ItemModelMesher models = new ItemModelMesher();
    private int textures;

    public Minecraft(File gameDir) throws IOException {
        instance = this;
        field_71412_D = gameDir;
        field_71474_y = new ResourcePackRepository(gameDir);
    }

    public static Minecraft func_71410_x() { return instance; }
    public ResourcePackRepository func_110438_M() { return field_71474_y; }
    public Minecraft func_110434_K() { return this; }
    public Minecraft func_175599_af() { return this; }
    public Minecraft func_147118_V() { return this; }
    public ItemModelMesher func_175037_a() { return models; }

    /**
     * Only prints the packs and renews the models; the game reloads all resources.
     */
    public void func_110436_a() {
        System.out.println("reload resources, packs " + field_71474_y.func_110613_c());
        // the models are baked anew
        models = new ItemModelMesher();
    }

    /**
     * A null screen stays null here; the game opens its main menu when no world is loaded.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) field_71462_r.func_146281_b();
        field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c / 2, field_71440_d / 2);
    }

    /**
     * Six pixels per character; the game measures each glyph.
     */
    public int func_78256_a(String text) { return text.length() * 6; }
    public void func_175063_a(String text, float x, float y, int color) { System.out.println("text \"" + text + "\" at " + (int) x + "," + (int) y); }
    public void func_175042_a(Object stack, int x, int y) { System.out.println("item " + stack); }
    public void func_147682_a(Object sound) { System.out.println("sound " + sound); }
    public void func_110577_a(ResourceLocation location) { System.out.println("bind " + location); }
    public void func_147645_c(ResourceLocation location) { System.out.println("delete texture " + location); }
    public ResourceLocation func_110578_a(String name, Object image) { return new ResourceLocation(name + ++textures); }
}
