package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** Minecraft stand-in: an image prints where it goes. */
public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    public static void func_152125_a(int x, int y, float u, float v, int uw, int vh, int w, int h, float texW, float texH) {
        System.out.println("image " + Minecraft.func_71410_x().bound + " at " + x + "," + y + " " + w + "x" + h
                + " showing " + uw + "x" + vh + " of " + (int) texW + "x" + (int) texH);
    }
}
