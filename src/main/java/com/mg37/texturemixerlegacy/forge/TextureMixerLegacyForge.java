/*
 * Registers the client-only mod: at initialization it installs ForgePlatform into LegacyCore,
 * registers the open key and subscribes to Forge events. The mixer screen opens in two ways, from
 * an extra button added to the resource-pack screen, which becomes its parent, or from the key
 * when no other screen is shown.
 */
package com.mg37.texturemixerlegacy.forge;

import com.mg37.texturemixerlegacy.common.LegacyCore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreenResourcePacks;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import org.lwjgl.input.Keyboard;

@Mod(modid = "texturemixerlegacy", name = "Texture Mixer Legacy", version = "1.0.0",
        clientSideOnly = true, acceptedMinecraftVersions = "[1.10.2]")
public class TextureMixerLegacyForge {

    /**
     * Added to the resource-pack screen and checked again in onAction to recognise our button
     * among the others.
     */
    private static final int BUTTON_ID = 3737;

    private KeyBinding openKey;

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        LegacyCore.init(new ForgePlatform());

        openKey = new KeyBinding("tml.key.open", Keyboard.KEY_V, "tml.key.category");
        ClientRegistry.registerKeyBinding(openKey);

        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onInitGui(GuiScreenEvent.InitGuiEvent.Post event) {
        if (!(event.getGui() instanceof GuiScreenResourcePacks)) return;
        String label = I18n.func_135052_a("tml.button.open");
        // The button is at least 80 wide, or else the label width plus 16, so a 100-pixel label
        // gives 116 and a 50-pixel label gives 80.
        int width = Math.max(80,
                Minecraft.func_71410_x().field_71466_p.func_78256_a(label) + 16);
        event.getButtonList().add(new GuiButton(BUTTON_ID, 4, 4, width, 20, label));
    }

    @SubscribeEvent
    public void onAction(GuiScreenEvent.ActionPerformedEvent.Pre event) {
        if (event.getGui() instanceof GuiScreenResourcePacks
                && event.getButton().field_146127_k == BUTTON_ID) {
            Minecraft.func_71410_x().func_147108_a(new LegacyMixerScreen(event.getGui()));
            // Cancelled so the resource-pack screen does not go on to handle this button click
            // itself.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Minecraft mc = Minecraft.func_71410_x();
        // The loop consumes every queued press in one tick; a press made while another screen is
        // open is consumed without opening anything.
        while (openKey.func_151468_f()) {
            if (mc.field_71462_r == null) {
                mc.func_147108_a(new LegacyMixerScreen(null));
            }
        }
    }
}
