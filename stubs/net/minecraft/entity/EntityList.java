package net.minecraft.entity;

import java.util.*;

/** Minecraft stand-in: entity names to ids. */
public class EntityList {
    public static final Map<String, Integer> field_75627_a = new HashMap<String, Integer>();

    static {
        field_75627_a.put("Creeper", 50);
        field_75627_a.put("Pig", 90);
    }
}
