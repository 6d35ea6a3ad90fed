package net.minecraft.client.resources;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import net.minecraft.util.ResourceLocation;

// Minecraft stand-in, also the options
public class ResourcePackRepository {
    public final Entry field_110620_b;
    public final List<String> field_151453_l = new ArrayList<String>();
    private final File dir;
    private final File options;
    private final List<Entry> all = new ArrayList<Entry>();
    private List<Entry> enabled = new ArrayList<Entry>();

    /**
     * Reads the resourcePacks line of options.txt itself and splits the names on commas.
     */
    public ResourcePackRepository(File gameDir) throws IOException {
        dir = new File(gameDir, "resourcepacks");
        options = new File(gameDir, "options.txt");
        field_110620_b = new Entry(new File(gameDir, "assets"));
        for (String line : options.isFile() ? Files.readAllLines(options.toPath()) : new ArrayList<String>()) {
            if (line.startsWith("resourcePacks:")) field_151453_l.addAll(Arrays.asList(line.substring(14).split(",")));
        }
        for (String name : field_151453_l) enabled.add(new Entry(new File(dir, name)));
    }

    public File func_110612_e() { return dir; }
    public List<Entry> func_110613_c() { return enabled; }
    public List<Entry> func_110609_b() { return all; }
    public void func_148527_a(List<Entry> entries) { enabled = entries; }

    public void func_110611_a() {
        all.clear();
        for (File pack : dir.listFiles()) {
            if (pack.getName().endsWith(".zip") || new File(pack, "pack.mcmeta").isFile()) all.add(new Entry(pack));
        }
    }

    /**
     * Overwrites options.txt with just the resourcePacks line.
     */
    public void func_74303_b() {
        try {
            Files.write(options.toPath(), Arrays.asList("resourcePacks:" + String.join(",", field_151453_l)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class Entry {
        private final File file;

        Entry(File file) { this.file = file; }

        public String func_110515_d() { return file.getName(); }
        public String toString() { return file.getName(); }

        /**
         * Maps domain:path to a plain file under the pack, so zip packs are not read.
         */
        public InputStream func_110590_a(ResourceLocation location) throws IOException {
            return new FileInputStream(new File(file, location.toString().replace(':', '/')));
        }
    }
}
