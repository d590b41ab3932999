// Stands in for the Paper API.
package org.bukkit;

import org.bukkit.block.Biome;

public record World(String getName, Biome biome) {

    public Biome getBiome(Location location) {
        return biome;
    }
}
