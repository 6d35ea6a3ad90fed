package net.minecraft.client.gui;

// Minecraft stand-in
public class Gui {
    /**
     * Draws nothing, unlike the game's filled rectangle.
     */
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {}

    public static void func_152125_a(int x, int y, float u, float v, int uw, int vh, int w, int h, float texW, float texH) {
        System.out.println("image at " + x + "," + y + " " + w + "x" + h + " showing " + uw + "x" + vh + " of " + (int) texW + "x" + (int) texH);
    }
}
