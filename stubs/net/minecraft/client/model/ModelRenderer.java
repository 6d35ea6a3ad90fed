package net.minecraft.client.model;

/** Minecraft stand-in; no GL renders it. */
public class ModelRenderer {
    public void func_78785_a(float scale) {}
}
