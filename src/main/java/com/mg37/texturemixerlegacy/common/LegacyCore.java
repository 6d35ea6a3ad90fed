package com.mg37.texturemixerlegacy.common;

import java.io.*;
import java.nio.file.*;
import java.util.*;

/** The pack work of every game version: the packs' textures, the picks and the generated pack. */
public final class LegacyCore {

    /** The pick of a vanilla texture; other picks are pack names. */
    public static final String VANILLA = "vanilla";

    /**
     * Set by init and read by every method below, so they fail on null until init has run.
     */
    private static Platform platform;

    public static void init(Platform p) {
        platform = p;
        p.log("Texture Mixer Legacy ready");
    }

    public static Platform platform() {
        return platform;
    }

    /** A folder pack, or a zip opened as a file system that the caller closes. */
    private static Path root(File pack) throws IOException {
        // The cast selects the ClassLoader overload of newFileSystem, since a bare null would be
        // ambiguous where a Map overload also exists.
        return pack.isDirectory() ? pack.toPath()
                : FileSystems.newFileSystem(pack.toPath(), (ClassLoader) null).getPath("/");
    }

    /** Each texture with the packs holding it, in enabledPacks() order. */
    public static Map<String, List<String>> textures() {
        Map<String, List<String>> textures = new TreeMap<String, List<String>>();
        for (File pack : platform.enabledPacks()) {
            try {
                Path root = root(pack);
                for (Iterator<Path> files = Files.walk(root).iterator(); files.hasNext();) {
                    // Folder paths on Windows use backslashes, and the pattern below expects
                    // slashes.
                    String path = root.relativize(files.next()).toString().replace('\\', '/');
                    if (!path.matches("assets/minecraft/textures/.*\\.png")) continue;
                    // Keys drop the prefix: assets/minecraft/textures/items/apple.png becomes
                    // textures/items/apple.png.
                    path = path.substring("assets/minecraft/".length());
                    if (!textures.containsKey(path)) textures.put(path, new ArrayList<String>());
                    // Each texture's list follows enabledPacks() order, so the later packs come
                    // last.
                    textures.get(path).add(pack.getName());
                }
                if (!pack.isDirectory()) root.getFileSystem().close();
            } catch (IOException e) {
                // an unreadable pack does not hide the others
                platform.log("Left out pack " + pack.getName() + ": " + e);
            }
        }
        return textures;
    }

    /** The file in the source, or null when the source lacks it or is not enabled. */
    public static byte[] read(String source, String path) {
        if (VANILLA.equals(source)) return platform.readVanilla(path);
        for (File pack : platform.enabledPacks()) {
            // Packs are matched by file name, so a zip's name keeps its .zip.
            if (!pack.getName().equals(source)) continue;
            try {
                Path file = root(pack).resolve("assets/minecraft/" + path);
                // A folder at that path also reads as null.
                byte[] data = Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                if (!pack.isDirectory()) file.getFileSystem().close();
                return data;
            } catch (IOException e) {
                // read as absent
            }
        }
        return null;
    }

    private static File picksFile() {
        return new File(platform.gameDir(), "config/texturemixerlegacy.properties");
    }

    /** The saved picks, lines path=pack name or VANILLA. */
    public static Map<String, String> loadPicks() {
        Map<String, String> picks = new TreeMap<String, String>();
        try {
            for (String line : Files.readAllLines(picksFile().toPath())) {
                picks.put(line.split("=")[0], line.split("=")[1]);
            }
        } catch (IOException e) {
            // none saved yet
        }
        return picks;
    }

    /** Writes the picks into the generated pack, saves them and reloads; returns the files written. */
    public static int apply(Map<String, String> picks) throws IOException {
        File pack = new File(platform.resourcePacksDir(), "TextureMixerLegacy");
        String saved = "";
        // The pack is emptied first so that textures no longer picked do not linger.
        delete(pack);
        write(new File(pack, "pack.mcmeta"),
                ("{\"pack\":{\"pack_format\":" + platform.packFormat() + ",\"description\":\"\"}}").getBytes());
        int count = 0;
        for (Map.Entry<String, String> pick : picks.entrySet()) {
            // Every pick is saved, even one skipped below, so it is tried again on the next apply.
            saved += pick.getKey() + "=" + pick.getValue() + "\n";
            byte[] data = read(pick.getValue(), pick.getKey());
            if (data == null) {
                platform.log("Skipped " + pick.getKey() + ": not in " + pick.getValue());
                continue;
            }
            byte[] meta = read(pick.getValue(), pick.getKey() + ".mcmeta");
            write(new File(pack, "assets/minecraft/" + pick.getKey()), data);
            // the .mcmeta beside a texture holds its animation
            if (meta != null) write(new File(pack, "assets/minecraft/" + pick.getKey() + ".mcmeta"), meta);
            // A texture counts as 1 file, or 2 with its .mcmeta.
            count += meta == null ? 1 : 2;
        }
        write(picksFile(), saved.getBytes("UTF-8"));
        // Reload only after every file is written.
        platform.reloadWithGeneratedPack();
        return count;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or a missing path. Children go first so that a
        // folder is empty before its own delete.
        for (File child : children == null ? new File[0] : children) delete(child);
        file.delete();
    }

    private static void write(File file, byte[] data) throws IOException {
        // Creates the folders down to the file, since the emptied pack has none.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
    }
}
