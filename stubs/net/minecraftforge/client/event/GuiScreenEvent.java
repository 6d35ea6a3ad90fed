package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.*;

// Forge stand-in
public class GuiScreenEvent {
    GuiScreen gui;
    GuiButton button;

    public GuiScreen getGui() { return gui; }
    public List<GuiButton> getButtonList() { return gui.field_146292_n; }
    public GuiButton getButton() { return button; }
    /**
     * Cancelling is ignored here, unlike Forge.
     */
    public void setCanceled(boolean canceled) {}

    public static class InitGuiEvent {
        public static class Post extends GuiScreenEvent {
            public Post(GuiScreen gui) { this.gui = gui; }
        }
    }

    public static class ActionPerformedEvent {
        public static class Pre extends GuiScreenEvent {
            public Pre(GuiScreen gui, GuiButton button) { this.gui = gui; this.button = button; }
        }
    }
}
