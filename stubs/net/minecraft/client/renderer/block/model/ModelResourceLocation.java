package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

// Minecraft stand-in
public class ModelResourceLocation extends ResourceLocation {
    /**
     * The variant is dropped, unlike Minecraft, which keeps it.
     */
    public ModelResourceLocation(String location, String variant) { super(location); }
}
