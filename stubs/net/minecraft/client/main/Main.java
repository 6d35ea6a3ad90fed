package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Scanner;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import org.lwjgl.input.*;

/** Minecraft stand-in: the start, --gameDir DIR --mod CLASS, then the commands of standard input. */
public class Main {

    public static void main(String[] args) throws Exception {
        // as the game's log configuration does
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Minecraft mc = new Minecraft(new File(args[1]));
        Class<?> modClass = Class.forName(args[3]);
        I18n.load(modClass.getAnnotation(Mod.class).modid());
        Object mod = modClass.newInstance();
        for (Method method : modClass.getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class)) method.invoke(mod, new FMLInitializationEvent());
        }
        for (Scanner in = new Scanner(System.in); in.hasNext();) {
            String command = in.next();
            String text = in.nextLine().trim();
            String[] words = (text + " 0 0 0").split(" ");
            int[] n = new int[3];
            for (int i = 0; i < 3; i++) n[i] = words[i].matches("-?\\d+") ? Integer.parseInt(words[i]) : 0;
            GuiScreen screen = mc.field_71462_r;
            if (command.equals("packs")) {
                mc.func_147108_a(new GuiScreenResourcePacks());
            } else if (screen == null) {
                // with no screen, a key goes to the key bindings, then a tick
                KeyBinding.func_74507_a(command.equals("key") ? n[0] : 0);
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            } else if (command.equals("draw")) {
                screen.func_73863_a(n[0], n[1], 0);
            } else if (command.matches("click|scroll|button")) {
                for (GuiButton button : screen.field_146292_n) {
                    if (command.equals("button") && button.field_146127_k == n[0]) n = new int[] {button.x, button.y, 0};
                }
                // LWJGL counts window pixels from the bottom left, at GUI scale 2 here
                Mouse.x = n[0] * 2;
                Mouse.y = (screen.field_146295_m - 1 - n[1]) * 2;
                Mouse.wheel = n[2];
                screen.func_146274_d();
            } else {
                for (char c : (command.equals("key") ? "\0" : text).toCharArray()) {
                    Keyboard.character = c;
                    Keyboard.key = command.equals("key") ? n[0] : 0;
                    screen.func_146282_l();
                }
            }
            screen = mc.field_71462_r;
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        }
    }
}
