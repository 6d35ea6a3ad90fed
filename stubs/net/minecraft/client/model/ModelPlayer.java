package net.minecraft.client.model;

/** Minecraft stand-in. */
public class ModelPlayer extends ModelBiped {
    public final ModelRenderer field_178730_v = new ModelRenderer(), field_178732_b = new ModelRenderer(),
            field_178734_a = new ModelRenderer(), field_178731_d = new ModelRenderer(), field_178733_c = new ModelRenderer();

    public ModelPlayer(float inflate, boolean slim) { super(inflate); }
}
