package net.minecraft.client.gui;

import java.io.IOException;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import org.lwjgl.input.*;

// Minecraft stand-in
public class GuiScreen extends Gui {
    private static String clipboard = "";
    public Minecraft field_146297_k, field_146289_q;
    public int field_146294_l, field_146295_m;
    public final List<GuiButton> field_146292_n = new ArrayList<GuiButton>();

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = field_146289_q = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
        MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.InitGuiEvent.Post(this));
    }

    public void func_73866_w_() {}
    public void func_73863_a(int x, int y, float ticks) {}

    /** Buttons are 20 high. */
    protected void func_73864_a(int x, int y, int button) throws IOException {
        for (GuiButton b : field_146292_n) {
            if (x >= b.x && y >= b.y && x < b.x + b.width && y < b.y + 20) {
                MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.ActionPerformedEvent.Pre(this, b));
            }
        }
    }

    /** LWJGL counts pixels from the bottom left, at GUI scale 2 here; a wheel is no click. */
    public void func_146274_d() throws IOException {
        // Uses a fixed scale of 2 and always the left button, where the game uses the window's
        // scale and the button pressed.
        if (Mouse.getEventDWheel() == 0) func_73864_a(Mouse.getEventX() / 2, field_146295_m - 1 - Mouse.getEventY() / 2, 0);
    }

    public void func_146282_l() throws IOException {
        func_73869_a(Keyboard.getEventCharacter(), Keyboard.getEventKey());
    }

    protected void func_73869_a(char typed, int keyCode) throws IOException {
        if (keyCode == 1) field_146297_k.func_147108_a(null);
    }

    public void func_146281_b() {}
    public void func_146276_q_() {}
    public void func_146283_a(List<String> lines, int x, int y) { System.out.println("tooltip " + lines); }
    /**
     * Reads a static field, not the system clipboard.
     */
    public static String func_146277_j() { return clipboard; }
    public static void func_146275_d(String text) { clipboard = text; }
}
