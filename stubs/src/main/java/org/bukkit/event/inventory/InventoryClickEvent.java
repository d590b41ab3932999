// Stands in for the Paper API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

    private final Player whoClicked;
    private final Inventory clickedInventory;
    private final int slot;
    private final ItemStack currentItem;

    public InventoryClickEvent(Player whoClicked, Inventory clickedInventory, int slot, ItemStack currentItem) {
        this.whoClicked = whoClicked;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
        this.currentItem = currentItem;
    }

    /**
     * Returns a Player here, where Paper declares HumanEntity.
     */
    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public int getSlot() {
        return slot;
    }

    public ItemStack getCurrentItem() {
        return currentItem;
    }
}
