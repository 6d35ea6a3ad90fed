package com.mg37.texturemixerlegacy.common;

import java.io.File;
import java.util.List;

/** What the shared core needs from the game; paths are under assets/minecraft/, null stands for none. */
public interface Platform {

    File gameDir();

    File resourcePacksDir();

    /**
     * The enabled packs in order; LegacyCore keeps this order in each texture's pack list.
     */
    List<File> enabledPacks();

    byte[] readVanilla(String path);

    String itemName(int id);

    String blockName(int id);

    void reloadWithGeneratedPack();

    void log(String message);

    int packFormat();
}
