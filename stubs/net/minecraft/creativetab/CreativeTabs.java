package net.minecraft.creativetab;

/** Minecraft stand-in; the stand-in items are in no tab. */
public class CreativeTabs {
    public String func_78024_c() { return null; }
    public int func_78021_a() { return 0; }
}
