// Stands in for the Paper API.
package org.bukkit;

public enum ChatColor {
    RED;

    @Override
    public String toString() {
        return "§c";
    }

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        return textToTranslate.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-or])", "§");
    }
}
