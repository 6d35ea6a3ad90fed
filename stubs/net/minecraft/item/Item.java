package net.minecraft.item;

import java.util.List;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

// Minecraft stand-in
public class Item implements IBakedModel {
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>();

    static {
        // Only six items exist, from id-name pairs, and they have no tab or sub-items.
        String[] names = {"1 stone", "3 dirt", "260 apple", "276 diamond_sword", "311 diamond_chestplate", "383 spawn_egg"};
        for (String name : names) field_150901_e.register(Integer.parseInt(name.split(" ")[0]), name.split(" ")[1], new Item());
    }

    public static Item func_150899_d(int id) { return field_150901_e.byId.get(id); }
    public CreativeTabs func_77640_w() { return null; }
    public void func_150895_a(Item item, CreativeTabs tab, List<ItemStack> stacks) {}
}
