package net.minecraft.client.gui;

/** Minecraft stand-in, without the pack lists. */
public class GuiScreenResourcePacks extends GuiScreen {
}
