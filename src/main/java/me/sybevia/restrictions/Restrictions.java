/*
 * Entry point for the restriction rules. On enable it stores itself in a static field, writes the
 * default config if none exists, caches the loaded configuration and registers the listener, which
 * reads its rules through getInstance().getPluginConfig(). The reload command re-reads the file
 * and replaces the cached reference, so later events see the new rules.
 */
package me.sybevia.restrictions;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Restrictions extends JavaPlugin {

    private static Restrictions instance;
    private FileConfiguration config;

    @Override
    public void onEnable() {
        // Set before the listener is registered, so its handlers never see a null instance.
        instance = this;
        saveDefaultConfig();
        config = getConfig();

        // Register event listener
        getServer().getPluginManager().registerEvents(new BlockInteractionListener(), this);

        getLogger().info("Restrictions plugin enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("Restrictions plugin disabled!");
    }

    // Singleton instance to access plugin methods from other classes
    public static Restrictions getInstance() {
        return instance;
    }

    // Access plugin configuration
    public FileConfiguration getPluginConfig() {
        return config;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (command.getName().equalsIgnoreCase("restrictionsreload")) {

            // Non-player senders, such as the console, skip the permission check.
            if (sender instanceof Player player) {
                if (!player.hasPermission("restrictions.reload")) {
                    player.sendMessage("§cYou do not have permission to reload the plugin.");
                    return true;
                }
            }

            reloadConfig();
            // Reassign after reloadConfig, otherwise the cached field keeps the old rules.
            config = getConfig();
            sender.sendMessage("§aRestrictions configuration reloaded successfully!");
            getLogger().info("Restrictions configuration reloaded.");
            return true;
        }
        return false;
    }
}
