// Stands in for the Paper API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

    private ItemStack itemInMainHand = new ItemStack(Material.AIR);

    /**
     * Paper keeps the main hand on PlayerInventory, not Inventory.
     */
    public ItemStack getItemInMainHand() {
        return itemInMainHand;
    }

    public void setItemInMainHand(ItemStack item) {
        itemInMainHand = item;
    }
}
