package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

/** Forge stand-in; no controls menu lists the binding. */
public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding binding) {}
}
