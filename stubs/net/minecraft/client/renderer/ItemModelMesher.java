package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.*;
import net.minecraft.item.ItemStack;

// Minecraft stand-in
public class ItemModelMesher {
    private final ModelManager manager = new ModelManager();

    public ModelManager func_178083_a() { return manager; }
    /**
     * Returns the stack's item, not a baked model.
     */
    public IBakedModel func_178089_a(ItemStack stack) { return stack.item; }
}
