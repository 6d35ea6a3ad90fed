package net.minecraftforge.fml.common;

import java.lang.annotation.*;

// Forge stand-in
@Retention(RetentionPolicy.RUNTIME)
public @interface Mod {
    /**
     * There are no defaults here, so every element must be set, unlike Forge.
     */
    String modid();
    String name();
    String version();
    boolean clientSideOnly();
    String acceptedMinecraftVersions();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {
    }
}
