package com.mg37.texturemixerlegacy.forge;

import static org.junit.Assert.*;

import java.nio.file.Files;
import java.util.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/** The jobs in the stand-in game on a copy of game/: pack A is a folder, B a zip, C broken. */
public class TextureMixerLegacyTest {

    /**
     * Each test runs on its own fresh copy of game/.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Before
    public void copyGame() throws Exception {
        String game = getClass().getResource("/game").getPath();
        // The trailing /. copies the folder's contents, hidden files too. waitFor keeps the game
        // from starting before the copy is done.
        new ProcessBuilder("cp", "-r", game + "/.", dir.getRoot().getPath()).start().waitFor();
    }

    /** What each command printed; the game starts as in the README. */
    private String[] run(String... commands) throws Exception {
        // Main reads its options by position, so --gameDir and --mod must stay in this order.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                System.getProperty("java.class.path"), "net.minecraft.client.main.Main", "--gameDir",
                dir.getRoot().getPath(), "--mod", TextureMixerLegacyForge.class.getName()).start();
        process.getOutputStream().write(String.join("\n", commands).getBytes());
        // Closing standard input ends Main's command loop, and with it the process.
        process.getOutputStream().close();
        // \A reads the whole output as one token. Splitting after each screen line makes out[i]
        // the output of command i, with the start-up log also in out[0].
        return new Scanner(process.getInputStream()).useDelimiter("\\A").next().split("(?<=screen: \\w{1,30}\n)");
    }

    private String read(String path) throws Exception {
        // ISO-8859-1 maps each byte to one char, so binary files compare byte for byte.
        return new String(Files.readAllBytes(dir.getRoot().toPath().resolve(path)), "ISO-8859-1");
    }

    @Test
    public void applyWritesThePicksOnTop() throws Exception {
        // opened by the packs button; rows 0 stone, 1 apple, 2 sword: picks vanilla, A and B.zip
        String[] out = run("packs", "button 3737", "click 20 45", "click 230 45", "click 20 63", "click 230 45",
                "click 20 81", "click 230 65", "click 400 224", "draw 0 0", "key 1");
        String textures = "resourcepacks/TextureMixerLegacy/assets/minecraft/textures/";
        assertTrue(out[1].contains("Left out pack C.zip") && out[10].endsWith("GuiScreenResourcePacks\n"));
        // Three textures, none with a .mcmeta, make three files.
        assertTrue(out[8].contains("packs [A, B.zip, C.zip, TextureMixerLegacy]") && out[9].contains("Wrote 3 files"));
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
        // A wheel of -1 scrolls one row down; 276 is searched as an id.
        String[] out = run("key 47", "draw 0 0", "scroll 20 60 -1", "draw 0 0", "type 276", "draw 0 0", "key 1");
        assertTrue(out[1].contains("item minecraft:apple\ntext \"minecraft:apple\""));
        // items first, in the game's order
        assertTrue(out[1].matches("(?s).*diamond_sword.*spawn_egg Creeper.*"));
        assertTrue(out[1].contains("16x16 showing 16x16 of 16x32\ntext \"textures/lava.png\""));
        assertTrue(!out[1].contains("x4") && out[3].contains("x4"));
        assertTrue(out[5].contains("diamond_sword") && !out[5].contains("apple"));
        // The images drawn after the scroll match the textures released on close, one each.
        assertEquals(out[3].split("image ").length, out[6].split("delete texture").length);
        assertTrue(out[6].endsWith("none\n"));
        // Ctrl+C copies the selected path, Ctrl+V pastes it
        out = run("key 47", "type q", "draw 0 0", "key 14", "click 20 135", "draw 20 45", "click 20 45", "ctrl c",
                "ctrl v", "draw 0 0");
        assertTrue(out[2].contains("No textures found") && out[4].contains("sound ui.button.click"));
        // the armor layer on the body, the hovered row's path and packs
        assertTrue(out[5].contains("steve.png\nbind minecraft:texturemixerlegacy"));
        assertTrue(out[5].contains("tooltip [textures/blocks/stone.png, A]"));
        assertTrue(out[9].contains("\"minecraft:stone\"") && !out[9].contains("apple"));
    }
}
