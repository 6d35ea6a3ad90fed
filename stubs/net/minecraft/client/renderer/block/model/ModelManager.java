package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;

// Minecraft stand-in: an item is its own model
public class ModelManager {
    private final IBakedModel missing = new IBakedModel() {};

    public IBakedModel func_174951_a() { return missing; }

    /**
     * Returns the registered Item whose name matches the location, instead of a baked model.
     */
    public IBakedModel func_174953_a(ModelResourceLocation location) {
        for (Item item : Item.field_150901_e) {
            if (location.toString().equals(Item.field_150901_e.get(item) + "")) return item;
        }
        return missing;
    }
}
