package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

// Minecraft stand-in
public class ScaledResolution {
    public ScaledResolution(Minecraft mc) {}
    /**
     * Fixed here; the game's scale varies.
     */
    public int func_78325_e() { return 2; }
}
