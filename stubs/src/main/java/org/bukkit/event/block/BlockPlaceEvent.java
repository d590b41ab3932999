// Stands in for the Paper API.
package org.bukkit.event.block;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

/**
 * Holds no placed block, unlike Paper's event.
 */
public class BlockPlaceEvent extends Event {

    private final Player player;
    private final ItemStack itemInHand;

    public BlockPlaceEvent(Player player, ItemStack itemInHand) {
        this.player = player;
        this.itemInHand = itemInHand;
    }

    public Player getPlayer() {
        return player;
    }

    public ItemStack getItemInHand() {
        return itemInHand;
    }
}
