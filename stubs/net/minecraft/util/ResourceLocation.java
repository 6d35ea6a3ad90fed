package net.minecraft.util;

// Minecraft stand-in
public class ResourceLocation {
    private final String name;
    public ResourceLocation(String domain, String path) { this(domain + ":" + path); }
    /**
     * Keeps the text unlowercased, unlike Minecraft, and a name without a colon gets the minecraft
     * domain.
     */
    public ResourceLocation(String name) { this.name = name.contains(":") ? name : "minecraft:" + name; }
    public String func_110623_a() { return name.substring(name.indexOf(':') + 1); }

    @Override
    public String toString() { return name; }
}
