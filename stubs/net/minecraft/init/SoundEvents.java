package net.minecraft.init;

// Minecraft stand-in
public class SoundEvents {
    /**
     * A plain string here, not a SoundEvent object as in Minecraft.
     */
    public static final String field_187909_gi = "ui.button.click";
}
