package org.lwjgl.input;

// LWJGL 2 stand-in
public class Keyboard {
    public static final int KEY_V = 47;
    /**
     * Set by hand and returned by the getters, with no event queue.
     */
    public static char character;
    public static int key;

    public static void enableRepeatEvents(boolean enable) {}
    public static char getEventCharacter() { return character; }
    public static int getEventKey() { return key; }
}
