package net.minecraft.client.model;

// Minecraft stand-in
public class ModelBiped {
    public ModelRenderer field_78116_c, field_178720_f, field_78115_e, field_178723_h, field_178724_i, field_178721_j,
            field_178722_k;

    /**
     * Builds no parts; the fields stay null.
     */
    public ModelBiped(float inflate) {}
}
