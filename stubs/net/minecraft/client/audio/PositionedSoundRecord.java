package net.minecraft.client.audio;

// Minecraft stand-in
public class PositionedSoundRecord {
    /**
     * Returns the name, not a record.
     */
    public static String func_184371_a(String sound, float pitch) { return sound; }
}
