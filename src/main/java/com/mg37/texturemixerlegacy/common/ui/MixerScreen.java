/*
 * Lists every texture of the enabled packs, ordered and filtered by a search string. Selecting a
 * texture lists its sources, vanilla when the game has the file and then each pack holding it, and
 * a click on a source picks it. The texture map and the saved picks are read once, at
 * construction, and picks change only in memory until the apply button hands them to
 * LegacyCore.apply. The host must call init with the screen size before render or mouseClicked,
 * and close to release uploads. Decoded images and their handles are cached by source and path for
 * the screen's life.
 */
package com.mg37.texturemixerlegacy.common.ui;

import com.mg37.texturemixerlegacy.common.LegacyCore;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;

import javax.imageio.ImageIO;

/** The mixer of every game version: the packs' textures, searchable, beside the sources of one. */
public class MixerScreen {

    /**
     * The first list row and the first source row start here, just under the search box drawn from
     * 18 to 32.
     */
    private static final int TOP = 36;

    private final Gfx gfx;
    private final Map<String, List<String>> textures = LegacyCore.textures();
    private final Map<String, String> picks = LegacyCore.loadPicks();
    private final Map<String, Gfx.ItemInfo> infos = new HashMap<String, Gfx.ItemInfo>();
    /** Items in the game's order first, then the rest by path. */
    private final Map<String, String> order = new TreeMap<String, String>();
    private final List<String> shown = new ArrayList<String>();
    private final List<String> sources = new ArrayList<String>();
    /** By source and path; null where the bytes are no image. */
    private final Map<String, BufferedImage> images = new HashMap<String, BufferedImage>();
    /**
     * One handle per decoded image, so close can release every upload.
     */
    private final Map<BufferedImage, Object> handles = new HashMap<BufferedImage, Object>();
    /**
     * rows is set by init; until then it is zero and no list row is drawn or clickable.
     */
    private int width, height, rows, scroll;
    private String search = "";
    private String selected, message;

    public MixerScreen(Gfx gfx) {
        this.gfx = gfx;
        for (String path : textures.keySet()) {
            String name = name(path);
            // textures/items/apple.png asks gfx.item for "apple"; textures outside items and
            // blocks get no item.
            Gfx.ItemInfo info = path.matches("textures/(items|blocks)/.*") ? gfx.item(name) : null;
            // textures/entity/creeper.png asks for a spawn egg named "Creeper", with the first
            // letter capitalised.
            Object egg = path.startsWith("textures/entity/")
                    ? gfx.spawnEgg(name.substring(0, 1).toUpperCase() + name.substring(1)) : null;
            if (info != null) infos.put(path, info);
            // Because it is put after the item info, an egg replaces it, with the path as its
            // label and no tab.
            if (egg != null) infos.put(path, new Gfx.ItemInfo(egg, path, null, 0));
            // The sort key is sortKey zero-padded to ten digits, then the path: sortKey 5 gives
            // "0000000005textures/items/apple.png". Paths without item info take
            // Integer.MAX_VALUE, 2147483647, so they follow the items, ordered by path.
            order.put(String.format("%010d", info == null ? Integer.MAX_VALUE : info.sortKey) + path, path);
        }
        filter();
    }

    public void init(int w, int h) {
        width = w;
        height = h;
        // Rows are 18 px high between TOP and a 30 px bottom strip: for a height of 240, (240 - 30
        // - 36) / 18 = 9 rows.
        rows = (h - 30 - TOP) / 18;
    }

    private static String name(String path) {
        // Strips the folders and ".png": textures/blocks/stone.png gives "stone".
        return path.substring(path.lastIndexOf('/') + 1, path.length() - ".png".length());
    }

    private String label(String path) {
        return infos.containsKey(path) ? infos.get(path).name : path;
    }

    private void filter() {
        // a number also finds the item or block that had it as its id
        int id = search.matches("\\d{1,9}") ? Integer.parseInt(search) : -1;
        String item = id < 0 ? null : LegacyCore.platform().itemName(id);
        String block = id < 0 ? null : LegacyCore.platform().blockName(id);
        shown.clear();
        for (String path : order.values()) {
            // The newline keeps a search from matching across the end of the path and the start of
            // the label; case is ignored.
            if ((path + "\n" + label(path)).toLowerCase().contains(search.toLowerCase())
                    || name(path).equals(item) || name(path).equals(block)) {
                shown.add(path);
            }
        }
        scroll = 0;
    }

    private String tr(String key, Object... args) {
        String text = gfx.translate(key, args);
        // A missing translation shows the key itself.
        return text == null ? key : text;
    }

    private Object handle(String source, String path) {
        String key = source + "\n" + path;
        if (!images.containsKey(key)) {
            byte[] data = LegacyCore.read(source, path);
            BufferedImage image = null;
            try {
                image = data == null ? null : ImageIO.read(new ByteArrayInputStream(data));
            } catch (IOException e) {
                // bytes that do not decode show no image
            }
            // Only a decoded image is uploaded. A failed read or decode is cached as null, so it
            // is not read again.
            if (image != null) handles.put(image, gfx.upload(image));
            images.put(key, image);
        }
        // For a null image this looks up a null key, which HashMap allows and which is never
        // stored, so it gives null.
        return handles.get(images.get(key));
    }

    private void row(Object stack, String source, String path, String text, int x, int y, int right) {
        // An item draws its own stack and loads no texture; image may then be null, but it is only
        // used when there is a handle.
        Object handle = stack == null ? handle(source, path) : null;
        BufferedImage image = images.get(source + "\n" + path);
        if (stack != null) gfx.drawItem(stack, x, y + 1, 1.0F);
        // an animation strip stacks its frames downwards; its top square is the first
        if (handle != null) {
            // The source region is the top square, so a 16x32 strip shows 16x16 of 16x32.
            gfx.image(handle, x, y + 1, 16, 16, 0, 0, image.getWidth(), Math.min(image.getWidth(), image.getHeight()),
                    image.getWidth(), image.getHeight());
        }
        while (gfx.textWidth(text) > right - x - 19) text = text.substring(0, text.length() - 1);
        gfx.text(text, x + 19, y + 5, 0xFFFFFF);
    }

    private int applyX() {
        // The button ends 10 px from the edge and is 16 px wider than its label, which starts 8 px
        // in.
        return width - 26 - gfx.textWidth(tr("tml.apply"));
    }

    public void render(int mx, int my) {
        int middle = width / 2;
        gfx.background();
        gfx.rect(10, 18, middle - 5, 32, 0xFF000000);
        gfx.text(search + "_", 13, 21, 0xFFFFFF);
        gfx.scissor(10, TOP, middle - 15, rows * 18);
        List<String> tooltip = null;
        for (int i = 0; i < rows && scroll + i < shown.size(); i++) {
            String path = shown.get(scroll + i);
            List<String> packs = textures.get(path);
            Gfx.ItemInfo info = infos.get(path);
            int y = TOP + i * 18;
            if (mx >= 10 && mx < middle - 5 && my >= y && my < y + 18) {
                tooltip = new ArrayList<String>(packs);
                // The tooltip reads the path, then the tab name when known, then the packs in
                // enabledPacks order.
                tooltip.add(0, path);
                if (info != null && info.tabName != null) tooltip.add(1, info.tabName);
            }
            // else the image of the last pack, the one in use
            row(info == null ? null : info.stack, packs.get(packs.size() - 1), path, label(path), 11, y, middle - 5);
        }
        gfx.endScissor();
        if (shown.isEmpty()) gfx.text(tr("tml.none"), 13, TOP + 5, 0xA0A0A0);

        // Source rows are 20 px apart, the spacing mouseClicked divides by; none are drawn until a
        // texture is selected.
        for (int i = 0; selected != null && i < sources.size(); i++) {
            String source = sources.get(i);
            int y = TOP + i * 20;
            if (source.equals(picks.get(selected))) {
                // Two rects leave a white frame one pixel wide around the picked source.
                gfx.rect(middle + 5, y, width - 10, y + 18, -1);
                gfx.rect(middle + 6, y + 1, width - 11, y + 17, 0xFF000000);
            }
            row(null, source, selected, source.equals(LegacyCore.VANILLA) ? tr("tml.vanilla") : source, middle + 6, y,
                    width - 10);
        }

        // an armor layer shows its set from the pick, else from the one in use
        if ((selected + "").matches("textures/models/armor/\\w+_layer_\\d(_overlay)?\\.png")) {
            // textures/models/armor/diamond_layer_2_overlay.png gives the set
            // textures/models/armor/diamond_layer_, from which both layers and both overlays are
            // loaded.
            String set = selected.replaceFirst("\\d(_overlay)?\\.png", ""), pick = picks.get(selected);
            // A pick that is not among this texture's sources falls back to the last source.
            // sources is never empty here, because each textures entry lists at least one pack.
            String source = sources.contains(pick) ? pick : sources.get(sources.size() - 1);
            // Leather gets a fixed tint; the yaw runs from 0 to 359.9 degrees, one turn every 3.6
            // s.
            gfx.drawArmor(handle(source, set + "1.png"), handle(source, set + "2.png"),
                    handle(source, set + "1_overlay.png"), handle(source, set + "2_overlay.png"),
                    set.endsWith("/leather_layer_") ? 0xA06540 : -1, width * 3 / 4, height - 45, 40,
                    System.currentTimeMillis() % 3600 / 10F);
        }
        if (message != null) gfx.text(message, 10, height - 20, 0xFFFFFF);
        gfx.rect(applyX(), height - 26, width - 10, height - 6, 0xFF606060);
        gfx.text(tr("tml.apply"), applyX() + 8, height - 20, 0xFFFFFF);
        if (tooltip != null) gfx.tooltip(tooltip, mx, my);
    }

    public void mouseClicked(int mx, int my, int button) {
        // Above TOP both indexes are set out of range, so neither column takes the click.
        int row = my < TOP ? rows : (my - TOP) / 18;
        int source = my < TOP ? sources.size() : (my - TOP) / 20;
        if (button != 0) return;
        if (mx >= 10 && mx < width / 2 - 5 && row < rows && scroll + row < shown.size()) {
            selected = shown.get(scroll + row);
            sources.clear();
            // Vanilla comes first when the game has the file, then the packs in enabledPacks
            // order.
            if (LegacyCore.read(LegacyCore.VANILLA, selected) != null) sources.add(LegacyCore.VANILLA);
            sources.addAll(textures.get(selected));
        } else if (selected != null && mx > width / 2 && mx < width - 10 && source < sources.size()) {
            picks.put(selected, sources.get(source));
        } else if (mx >= applyX() && mx < width - 10 && my >= height - 26 && my < height - 6) {
            try {
                // The message carries the number of files LegacyCore.apply wrote.
                message = tr("tml.applied", LegacyCore.apply(picks));
            } catch (IOException e) {
                message = e.toString();
            }
        } else {
            return;
        }
        // The click sound plays only when the platform has a sound handler; a click on empty space
        // returned above and makes none.
        if (gfx.soundHandler() != null) gfx.click();
    }

    public void mouseScrolled(int mx, int my, int wheel) {
        // a row a notch, whatever step the platform reports
        scroll = Math.max(0, Math.min(scroll - Integer.signum(wheel), shown.size() - rows));
    }

    public void keyTyped(char character, int keyCode) {
        // Key code 1 is Escape in LWJGL, and character 3 below is Ctrl+C.
        if (keyCode == 1) {
            gfx.close();
        } else if (character == 3) {
            if (selected != null) gfx.copy(selected);
        } else if (keyCode == 14 || character == 22 || character >= ' ' && character != 127) {
            search = keyCode == 14 ? search.substring(0, Math.max(0, search.length() - 1))
                    : search + (character == 22 ? gfx.paste() : character);
            filter();
        }
    }

    public void close() {
        // Empties both caches too, so a later draw would read and upload again.
        for (Object handle : handles.values()) gfx.release(handle);
        handles.clear();
        images.clear();
    }
}
