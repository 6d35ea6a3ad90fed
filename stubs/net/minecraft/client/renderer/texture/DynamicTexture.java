package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/** Minecraft stand-in; no GL to upload to. */
public class DynamicTexture {
    public DynamicTexture(BufferedImage image) {}
}
