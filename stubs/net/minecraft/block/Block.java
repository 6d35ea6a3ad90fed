package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

// Minecraft stand-in
public class Block {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<ResourceLocation, Block>();

    public static Block func_149729_e(int id) { return field_149771_c.byId.get(id); }
}
