// Stands in for a Paper server.
package org.bukkit;

import java.io.File;
import java.util.Arrays;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();
    private JavaPlugin plugin;

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public JavaPlugin loadPlugin(File pluginsFolder) throws Exception {
        FileConfiguration description = FileConfiguration.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getString("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.getString("name")));
        return plugin;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        // Every command goes to the last loaded plug-in whatever its name; Paper looks the name up
        // among registered commands.
        return plugin.onCommand(sender, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
