package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

// Forge stand-in
public class ClientRegistry {
    /**
     * Does nothing, since the binding enters its lookup in its own constructor.
     */
    public static void registerKeyBinding(KeyBinding binding) {}
}
