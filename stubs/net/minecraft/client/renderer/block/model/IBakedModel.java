package net.minecraft.client.renderer.block.model;

// Minecraft stand-in
public interface IBakedModel {
}
