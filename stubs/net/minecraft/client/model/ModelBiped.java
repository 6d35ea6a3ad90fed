package net.minecraft.client.model;

/** Minecraft stand-in. */
public class ModelBiped {
    public final ModelRenderer field_78116_c = new ModelRenderer(), field_178720_f = new ModelRenderer(),
            field_78115_e = new ModelRenderer(), field_178723_h = new ModelRenderer(), field_178724_i = new ModelRenderer(),
            field_178721_j = new ModelRenderer(), field_178722_k = new ModelRenderer();

    public ModelBiped(float inflate) {}
}
