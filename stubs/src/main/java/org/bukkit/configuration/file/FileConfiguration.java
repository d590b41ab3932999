// Stands in for the Paper API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public interface FileConfiguration extends ConfigurationSection {

    static FileConfiguration load(InputStream in) throws IOException {
        try (in) {
            // An empty YAML stream leaves this map null, unlike Paper's empty configuration.
            Map<?, ?> values = new Yaml().load(in);
            return () -> values;
        }
    }
}
