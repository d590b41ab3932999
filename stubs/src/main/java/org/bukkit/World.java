// Stands in for the Paper API.
package org.bukkit;

import org.bukkit.block.Biome;

public record World(String name, Biome biome) {

    public String getName() {
        return name;
    }

    public Biome getBiome(Location location) {
        return biome;
    }
}
