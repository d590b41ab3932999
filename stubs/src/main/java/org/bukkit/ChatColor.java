// Stands in for the Paper API.
package org.bukkit;

public final class ChatColor {

    public static final String RED = "\u00a7c";

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(altColorChar + "(?=[0-9a-fk-or])", "\u00a7");
    }
}
