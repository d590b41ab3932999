// Stands in for the Paper API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    private Server server;
    private Logger logger;
    private Path configFile;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        dataFolder.mkdirs();
        logger = Logger.getLogger(dataFolder.getName());
        configFile = dataFolder.toPath().resolve("config.yml");
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);

    public void saveDefaultConfig() {
        if (Files.notExists(configFile)) {
            try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
                Files.copy(in, configFile);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        try {
            // A missing file throws here and bundled values give no defaults; Bukkit logs the
            // error and leaves an empty config backed by the bundled defaults.
            config = FileConfiguration.load(Files.newInputStream(configFile));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }
}
