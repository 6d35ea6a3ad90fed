package org.lwjgl.opengl;

// LWJGL 2 stand-in
public class GL11 {
    public static final int GL_GREATER = 516, GL_SRC_ALPHA = 770, GL_ONE_MINUS_SRC_ALPHA = 771, GL_SCISSOR_TEST = 3089;
    /**
     * These calls do nothing, and no OpenGL state changes.
     */
    public static void glEnable(int cap) {}
    public static void glDisable(int cap) {}
    public static void glScissor(int x, int y, int w, int h) {}
}
