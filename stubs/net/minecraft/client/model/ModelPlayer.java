package net.minecraft.client.model;

// Minecraft stand-in
public class ModelPlayer extends ModelBiped {
    public ModelRenderer field_178730_v, field_178732_b, field_178734_a, field_178731_d, field_178733_c;

    /**
     * slim is ignored.
     */
    public ModelPlayer(float inflate, boolean slim) { super(inflate); }
}
