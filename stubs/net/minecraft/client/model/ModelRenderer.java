package net.minecraft.client.model;

// Minecraft stand-in
public class ModelRenderer {
    // static, so a part needs no instance: nothing is drawn
    public static void func_78785_a(float scale) {}
}
