package net.minecraft.item;

// Minecraft stand-in
public class ItemMonsterPlacer {
    /**
     * Appends the entity name to the display text instead of storing it as NBT.
     */
    public static void func_185078_a(ItemStack stack, String entity) { stack.entity = " " + entity; }
}
