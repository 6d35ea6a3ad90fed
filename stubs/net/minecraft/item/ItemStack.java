package net.minecraft.item;

// Minecraft stand-in
public class ItemStack {
    public final Item item;
    String entity = "";

    public ItemStack(Item item) { this.item = item; }

    /**
     * Display name is the registry name plus any entity suffix.
     */
    public String func_82833_r() { return toString(); }

    @Override
    public String toString() { return Item.field_150901_e.get(item) + entity; }
}
