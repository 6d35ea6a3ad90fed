package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

// Minecraft stand-in
public class DynamicTexture {
    /**
     * The image is ignored and no texture is uploaded.
     */
    public DynamicTexture(BufferedImage image) {}
}
