package net.minecraft.client.settings;

import java.util.*;

// Minecraft stand-in: one binding a key
public class KeyBinding {
    private static final Map<Integer, KeyBinding> BY_KEY = new HashMap<Integer, KeyBinding>();
    private int presses;

    /**
     * Description and category are ignored, and only the key code is kept.
     */
    public KeyBinding(String description, int keyCode, String category) { BY_KEY.put(keyCode, this); }

    public static void func_74507_a(int keyCode) {
        if (BY_KEY.containsKey(keyCode)) BY_KEY.get(keyCode).presses++;
    }

    public boolean func_151468_f() { return presses > 0 && presses-- > 0; }
}
