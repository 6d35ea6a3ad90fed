package com.mg37.texturemixerlegacy.forge;

import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.Iterator;
import java.util.Scanner;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** The jobs in the stand-in game on a copy of game/: pack A is a folder, B a zip, C broken. */
public class TextureMixerLegacyTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void copyGame() throws Exception {
        Path game = Paths.get(getClass().getResource("/game").toURI());
        for (Iterator<Path> files = Files.walk(game).iterator(); files.hasNext();) {
            Path file = files.next();
            Files.copy(file, path(game.relativize(file) + ""), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** What each command printed; the game starts as in the README. */
    private String[] run(String... commands) throws Exception {
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "--gameDir",
                dir.getRoot().getPath(), "--mod", TextureMixerLegacyForge.class.getName()).start();
        process.getOutputStream().write(String.join("\n", commands).getBytes());
        process.getOutputStream().close();
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next().split("(?<=screen: \\w{1,30}\n)");
    }

    private Path path(String path) {
        return dir.getRoot().toPath().resolve(path);
    }

    private String read(String path) throws Exception {
        return new String(Files.readAllBytes(path(path)), "ISO-8859-1");
    }

    @Test
    public void packsButtonAndKeyOpenTheMixer() throws Exception {
        String[] out = run("packs", "draw 0 0", "button 3737", "key 1", "key 47", "key 1", "key 47");
        assertEquals("GuiScreenResourcePacks GuiScreenResourcePacks LegacyMixerScreen GuiScreenResourcePacks "
                + "GuiScreenResourcePacks none LegacyMixerScreen",
                String.join("", out).replaceAll("(?m)^(?!screen).*\n|screen: ", "").trim().replace('\n', ' '));
    }

    @Test
    public void applyWritesThePicksOnTop() throws Exception {
        // rows 0 stone, 1 apple, 2 sword: picks vanilla, the lower A and B.zip
        String[] out = run("key 47", "click 20 45", "click 230 45", "click 20 63", "click 230 45", "click 20 81",
                "click 230 65", "click 400 224", "draw 0 0");
        String textures = "resourcepacks/TextureMixerLegacy/assets/minecraft/textures/";
        assertTrue(out[0].contains("Left out pack C.zip"));
        assertTrue(out[7].contains("packs [A, B.zip, C.zip, TextureMixerLegacy]") && out[8].contains("Wrote 3 files"));
        assertTrue(read("resourcepacks/TextureMixerLegacy/pack.mcmeta").contains("\"pack_format\":2"));
        assertEquals("vanilla", read(textures + "blocks/stone.png"));
        assertEquals(read("resourcepacks/A/assets/minecraft/textures/items/apple.png"),
                read(textures + "items/apple.png"));
        assertEquals("B\0", read(textures + "items/diamond_sword.png"));
        assertTrue(read("options.txt").contains("resourcePacks:A,B.zip,C.zip,TextureMixerLegacy"));
        // applied anew, the emptied pack gets the saved picks back
        run("key 47", "click 400 224");
        assertEquals("B\0", read(textures + "items/diamond_sword.png"));
    }

    @Test
    public void mixerShowsSearchesAndScrolls() throws Exception {
        String[] out = run("key 47", "draw 0 0", "scroll 20 60 -1", "draw 0 0", "type 276", "draw 0 0", "key 1");
        assertTrue(out[1].contains("item minecraft:apple\ntext \"minecraft:apple\""));
        // items first, in the game's order
        assertTrue(out[1].matches("(?s).*diamond_sword.*spawn_egg Creeper.*"));
        assertTrue(out[1].contains("16x16 showing 16x16 of 16x32\ntext \"textures/lava.png\""));
        assertTrue(!out[1].contains("x5") && out[3].contains("x5"));
        assertTrue(out[5].contains("diamond_sword") && !out[5].contains("apple"));
        assertEquals(out[3].split("image ").length, out[6].split("delete texture").length);
        // Ctrl+C copies the selected path, Ctrl+V pastes it
        out = run("key 47", "type q", "draw 0 0", "key 14", "click 20 45", "ctrl c", "ctrl v", "draw 0 0");
        assertTrue(out[2].contains("No textures found") && out[4].contains("sound ui.button.click"));
        assertTrue(out[7].contains("\"minecraft:stone\"") && !out[7].contains("apple"));
    }
}
