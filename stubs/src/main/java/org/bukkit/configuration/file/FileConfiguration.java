// Stands in for the Paper API.
package org.bukkit.configuration.file;

import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;

public class FileConfiguration extends ConfigurationSection {

    public FileConfiguration(Map<?, ?> values) {
        super(values);
    }
}
