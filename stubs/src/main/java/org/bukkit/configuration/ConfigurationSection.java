// Stands in for the Paper API.
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;

public interface ConfigurationSection {

    Map<?, ?> values();

    private Object get(String path) {
        Object value = values();
        // Parts are matched as String keys, so a numeric YAML key is never found, unlike Bukkit,
        // which stores keys as text.
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    default ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> map ? () -> map : null;
    }

    default String getString(String path) {
        return getString(path, null);
    }

    default String getString(String path, String def) {
        return java.util.Objects.toString(get(path), def);
    }

    default boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    default List<String> getStringList(String path) {
        return get(path) instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }
}
