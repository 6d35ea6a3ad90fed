/*
 * All three methods are empty here, so no render state changes.
 */
package net.minecraft.client.renderer;

// Minecraft stand-in
public class RenderHelper {
    public static void func_74520_c() {}
    public static void func_74519_b() {}
    public static void func_74518_a() {}
}
