// Stands in for the Paper API.
package org.bukkit;

public enum Material {
    AIR, STONE, CHEST, TNT, DIAMOND_SWORD, DIAMOND_CHESTPLATE
}
