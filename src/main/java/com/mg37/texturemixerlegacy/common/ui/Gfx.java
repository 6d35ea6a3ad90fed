/*
 * Gfx is the surface MixerScreen draws through and asks for items, clipboard, sound and
 * translations. MixerScreen only ever passes back objects that Gfx returned, such as upload
 * handles and item stacks, or null, and never looks inside them. An image is uploaded once, drawn
 * by handle on each frame and released when the screen closes.
 */
package com.mg37.texturemixerlegacy.common.ui;

import java.awt.image.BufferedImage;
import java.util.List;

/** What MixerScreen draws and asks through; null stands for none. */
public interface Gfx {

    int textWidth(String text);
    void text(String text, int x, int y, int color);
    void rect(int x1, int y1, int x2, int y2, int color);
    void scissor(int x, int y, int width, int height);
    void endScissor();
    void background();
    Object upload(BufferedImage image);
    /**
     * Draws the uw by vh region at u,v of a texW by texH texture into a w by h box at x,y.
     * MixerScreen passes the top square of the texture and a 16 by 16 box.
     */
    void image(Object handle, int x, int y, int w, int h, int u, int v, int uw, int vh, int texW, int texH);
    void release(Object handle);
    ItemInfo item(String itemModel);
    Object spawnEgg(String entityName);
    void drawItem(Object stack, int x, int y, float scale);
    void drawArmor(Object layer1, Object layer2, Object overlay1, Object overlay2, int tint, int x, int y, int size,
                   float yaw);
    Object soundHandler();
    void tooltip(List<String> lines, int mouseX, int mouseY);
    String translate(String key, Object... args);
    String paste();
    void copy(String text);
    void click();
    void close();

    class ItemInfo {
        public final Object stack;
        public final String name;
        public final String tabName;
        public final int sortKey;

        public ItemInfo(Object stack, String name, String tabName, int sortKey) {
            this.stack = stack;
            this.name = name;
            this.tabName = tabName;
            this.sortKey = sortKey;
        }
    }
}
