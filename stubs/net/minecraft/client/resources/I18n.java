package net.minecraft.client.resources;

import java.io.*;
import java.util.Properties;

// Minecraft stand-in
public class I18n {
    private static final Properties LANG = new Properties();

    /**
     * Reads only the en_US file of one domain, whatever the chosen language.
     */
    public static void load(String domain) throws IOException {
        LANG.load(new InputStreamReader(I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang"), "UTF-8"));
    }

    public static String func_135052_a(String key, Object... args) { return String.format(LANG.getProperty(key, key), args); }
}
