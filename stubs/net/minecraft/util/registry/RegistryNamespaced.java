package net.minecraft.util.registry;

import java.util.*;

import net.minecraft.util.ResourceLocation;

// Minecraft stand-in
public class RegistryNamespaced<K, V> extends LinkedHashMap<V, ResourceLocation> implements Iterable<V> {
    public final Map<Integer, V> byId = new HashMap<Integer, V>();

    /**
     * This takes a name string, unlike Minecraft, which takes a key of type K.
     */
    public void register(int id, String name, V value) {
        byId.put(id, value);
        put(value, new ResourceLocation(name));
    }

    public ResourceLocation func_177774_c(V value) { return get(value); }
    public Iterator<V> iterator() { return keySet().iterator(); }
}
