package net.minecraft.client.audio;

/** Minecraft stand-in. */
public class PositionedSoundRecord {
    public static PositionedSoundRecord func_184371_a(String sound, float pitch) { return new PositionedSoundRecord(); }
}
