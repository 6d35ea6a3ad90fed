package net.minecraft.client.gui;

// Minecraft stand-in
public class GuiButton {
    public final int field_146127_k, x, y, width;

    /**
     * Height and label are dropped.
     */
    public GuiButton(int id, int x, int y, int width, int height, String label) {
        field_146127_k = id;
        this.x = x;
        this.y = y;
        this.width = width;
    }
}
