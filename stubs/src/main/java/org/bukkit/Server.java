// Stands in for a Paper server.
package org.bukkit;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;
    private ConfigurationSection description;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        try (InputStream in = getClass().getResourceAsStream("/plugin.yml")) {
            description = new ConfigurationSection(new Yaml().load(in));
        }
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.getString("name")));
        return plugin;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        ConfigurationSection declared = description.getConfigurationSection("commands." + words[0]);
        if (declared == null) {
            sender.sendMessage("Unknown command");
            return false;
        }
        if (!plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
            sender.sendMessage(declared.getString("usage"));
        }
        return true;
    }
}
