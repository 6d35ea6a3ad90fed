package net.minecraft.creativetab;

// Minecraft stand-in
public class CreativeTabs {
    /**
     * Fixed null label and zero index for every tab.
     */
    public String func_78024_c() { return null; }
    public int func_78021_a() { return 0; }
}
