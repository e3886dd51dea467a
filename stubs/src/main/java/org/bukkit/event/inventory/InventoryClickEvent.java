/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click on a slot of the inventory that is open in front of the clicker, with nothing on the
 * cursor.
 */
public class InventoryClickEvent {

    private final HumanEntity whoClicked;
    private final ItemStack currentItem;
    private final ItemStack cursor = new ItemStack(Material.AIR);
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, int slot) {
        this.whoClicked = whoClicked;
        Inventory top = whoClicked.getOpenInventory().getTopInventory();
        currentItem = slot >= 0 && slot < top.getSize() ? top.getItem(slot) : null;
    }

    /** The item in the clicked slot, or null when the slot is empty or outside the inventory. */
    public ItemStack getCurrentItem() {
        return currentItem;
    }

    /** The item on the cursor: AIR when there is none. */
    public ItemStack getCursor() {
        return cursor;
    }

    public HumanEntity getWhoClicked() {
        return whoClicked;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
