package net.minecraft.client.model;

/** Minecraft stand-in. */
public class ModelRenderer {
    public void func_78785_a(float scale) {}
}
