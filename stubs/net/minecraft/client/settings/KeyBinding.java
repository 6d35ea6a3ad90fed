package net.minecraft.client.settings;

import java.util.*;

/** Minecraft stand-in. */
public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();
    private final int keyCode;
    private int presses;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        ALL.add(this);
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : ALL) {
            if (binding.keyCode == keyCode) binding.presses++;
        }
    }

    public boolean func_151468_f() {
        return presses > 0 && presses-- > 0;
    }
}
