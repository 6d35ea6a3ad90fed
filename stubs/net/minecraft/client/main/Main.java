/*
 * Replaces the game's launcher: it reads the game folder and the mod class from fixed argument
 * positions, then runs each standard-input line as a command on the open screen and prints that
 * screen's class.
 */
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

// Minecraft stand-in: the start, --gameDir DIR --mod CLASS, then the commands of standard input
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
            String command = in.next(), text = in.nextLine().trim();
            Scanner n = new Scanner(text + " 0 0 0");
            GuiScreen screen = mc.field_71462_r;
            if (command.equals("packs")) {
                mc.func_147108_a(new GuiScreenResourcePacks());
            } else if (screen == null) {
                // with no screen, a key goes to the key bindings
                KeyBinding.func_74507_a(command.equals("key") ? n.nextInt() : 0);
                MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
            } else if (command.equals("draw")) {
                screen.func_73863_a(n.nextInt(), n.nextInt(), 0);
            } else if (command.equals("clip")) {
                GuiScreen.func_146275_d(text);
            } else if (command.matches("click|scroll|button")) {
                int x = n.nextInt(), y = n.nextInt();
                for (GuiButton button : screen.field_146292_n) {
                    if (command.equals("button") && button.field_146127_k == x) {
                        x = button.x;
                        y = button.y;
                    }
                }
                // Coordinates go in doubled and flipped, the inverse of GuiScreen's fixed scale-2
                // reading.
                Mouse.x = x * 2;
                Mouse.y = (screen.field_146295_m - 1 - y) * 2;
                Mouse.wheel = n.nextInt();
                screen.func_146274_d();
            } else {
                for (char c : (command.equals("key") ? "\0" : text).toCharArray()) {
                    // Ctrl and a letter give a control character
                    Keyboard.character = command.equals("ctrl") ? (char) (c & 31) : c;
                    Keyboard.key = command.equals("key") ? n.nextInt() : 0;
                    screen.func_146282_l();
                }
            }
            screen = mc.field_71462_r;
            System.out.println("screen: " + (screen == null ? "none" : screen.getClass().getSimpleName()));
        }
    }
}
