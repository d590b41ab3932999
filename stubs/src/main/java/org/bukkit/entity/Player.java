// Stands in for the Paper API.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {

    private final Location location;
    private final List<String> permissions;
    private final Inventory inventory = new Inventory();
    private final List<String> received = new ArrayList<>();

    public Player(Location location, String... permissions) {
        this.location = location;
        this.permissions = List.of(permissions);
    }

    /**
     * Only names given to the constructor count, unlike Paper, where operator status and
     * permission defaults also grant.
     */
    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    @Override
    public void sendMessage(String message) {
        received.add("chat: " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        received.add("title: " + title);
    }

    public void sendActionBar(String message) {
        received.add("actionbar: " + message);
    }

    public Location getLocation() {
        return location;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public List<String> getReceived() {
        return received;
    }
}
