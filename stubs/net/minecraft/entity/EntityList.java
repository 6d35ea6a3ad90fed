package net.minecraft.entity;

import java.util.*;

// Minecraft stand-in
public class EntityList {
    /**
     * Holds only the Creeper entry, with id 50.
     */
    public static final Map<String, Integer> field_75627_a = Collections.singletonMap("Creeper", 50);
}
