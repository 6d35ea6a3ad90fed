package net.minecraftforge.client.event;

import java.util.List;

import net.minecraft.client.gui.*;

/** Forge stand-in. */
public class GuiScreenEvent {
    GuiScreen gui;
    List<GuiButton> buttons;
    GuiButton button;

    public GuiScreen getGui() { return gui; }
    public List<GuiButton> getButtonList() { return buttons; }
    public GuiButton getButton() { return button; }
    public void setCanceled(boolean canceled) {}

    public static class InitGuiEvent {
        public static class Post extends GuiScreenEvent {
            public Post(GuiScreen gui, List<GuiButton> buttons) {
                this.gui = gui;
                this.buttons = buttons;
            }
        }
    }

    public static class ActionPerformedEvent {
        public static class Pre extends GuiScreenEvent {
            public Pre(GuiScreen gui, GuiButton button) {
                this.gui = gui;
                this.button = button;
            }
        }
    }
}
