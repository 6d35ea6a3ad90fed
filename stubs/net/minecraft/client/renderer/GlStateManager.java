package net.minecraft.client.renderer;

// Minecraft stand-in
public class GlStateManager {
    /**
     * Every method in this stub is empty, so no OpenGL state changes as it does in the game.
     */
    public static void func_179094_E() {}
    public static void func_179121_F() {}
    public static void func_179109_b(float x, float y, float z) {}
    public static void func_179152_a(float x, float y, float z) {}
    public static void func_179114_b(float a, float x, float y, float z) {}
    public static void func_179131_c(float r, float g, float b, float a) {}
    public static void func_179092_a(int a, float b) {}
    public static void func_179112_b(int a, int b) {}
    public static void func_179147_l() {}
    public static void func_179126_j() {}
    public static void func_179097_i() {}
    public static void func_179140_f() {}
    public static void func_179129_p() {}
    public static void func_179089_o() {}
    public static void func_179141_d() {}
}
