/*
 * Adapts the shared Platform interface to the Forge client: it reads the game and resource-pack
 * folders, lists the selected packs, loads bundled game resources, maps numeric item and block ids
 * to registry path names, and reapplies the pack selection with the pack named
 * "TextureMixerLegacy" placed last. Every method reaches the client through mc(), so calls only
 * work once the client instance exists. Both enabledPacks and reloadWithGeneratedPack skip that
 * pack name while reading the current selection, so the generated pack is never reported as one of
 * the inputs.
 */
package com.mg37.texturemixerlegacy.forge;

import com.mg37.texturemixerlegacy.common.Platform;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.ResourcePackRepository;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

final class ForgePlatform implements Platform {

    private static final Logger LOGGER = LogManager.getLogger("Texture Mixer Legacy");

    private static Minecraft mc() {
        return Minecraft.func_71410_x();
    }

    @Override
    public File gameDir() {
        return mc().field_71412_D;
    }

    @Override
    public File resourcePacksDir() {
        return mc().func_110438_M().func_110612_e();
    }

    @Override
    public List<File> enabledPacks() {
        ResourcePackRepository repo = mc().func_110438_M();
        List<File> result = new ArrayList<File>();
        for (ResourcePackRepository.Entry entry : repo.func_110613_c()) {
            // The generated pack is left out so it is never read back as a source; every other
            // entry becomes a File inside the same folder that resourcePacksDir returns.
            if (!"TextureMixerLegacy".equals(entry.func_110515_d())) {
                result.add(new File(repo.func_110612_e(), entry.func_110515_d()));
            }
        }
        return result;
    }

    @Override
    public byte[] readVanilla(String path) {
        try {
            // A missing resource or a failed read surfaces as IOException and yields null; the
            // finally block closes the stream on both the normal and the failing path.
            InputStream in = mc().func_110438_M().field_110620_b
                    .func_110590_a(new ResourceLocation("minecraft", path));
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) out.write(buffer, 0, read);
                return out.toByteArray();
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String itemName(int id) {
        Item item = Item.func_150899_d(id);
        // An unknown id gives null at either step; otherwise only the path of the registry name is
        // returned, without its namespace.
        ResourceLocation name = item == null ? null : Item.field_150901_e.func_177774_c(item);
        return name == null ? null : name.func_110623_a();
    }

    @Override
    public String blockName(int id) {
        Block block = Block.func_149729_e(id);
        ResourceLocation name = block == null ? null : Block.field_149771_c.func_177774_c(block);
        return name == null ? null : name.func_110623_a();
    }

    @Override
    public void reloadWithGeneratedPack() {
        Minecraft mc = mc();
        ResourcePackRepository repo = mc.func_110438_M();
        repo.func_110611_a();

        // keep other packs in their current order, then add ours last
        List<ResourcePackRepository.Entry> enabled = new ArrayList<ResourcePackRepository.Entry>();
        ResourcePackRepository.Entry ours = null;
        for (ResourcePackRepository.Entry entry : repo.func_110613_c()) {
            if ("TextureMixerLegacy".equals(entry.func_110515_d())) continue;
            enabled.add(entry);
        }
        // Our entry is looked up in this second list because the loop above drops it from the
        // selection; if no entry here has the name, the new selection simply leaves it out.
        for (ResourcePackRepository.Entry entry : repo.func_110609_b()) {
            if ("TextureMixerLegacy".equals(entry.func_110515_d())) {
                ours = entry;
            }
        }
        if (ours != null) enabled.add(ours);

        repo.func_148527_a(enabled);

        // The name list in the game settings is cleared and refilled from the repository's new
        // order, so the two match before the settings and client calls that follow.
        mc.field_71474_y.field_151453_l.clear();
        for (ResourcePackRepository.Entry entry : repo.func_110613_c()) {
            mc.field_71474_y.field_151453_l.add(entry.func_110515_d());
        }
        mc.field_71474_y.func_74303_b();
        mc.func_110436_a();
    }

    @Override
    public void log(String message) {
        LOGGER.info(message);
    }

    @Override
    public int packFormat() {
        return 2;
    }
}
