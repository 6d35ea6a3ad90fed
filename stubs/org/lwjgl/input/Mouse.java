package org.lwjgl.input;

// LWJGL 2 stand-in
public class Mouse {
    /**
     * Plain fields returned by the getters, not polled input.
     */
    public static int x, y, wheel;

    public static int getEventX() { return x; }
    public static int getEventY() { return y; }
    public static int getEventDWheel() { return wheel; }
}
