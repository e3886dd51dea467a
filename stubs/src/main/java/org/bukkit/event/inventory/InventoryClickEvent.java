/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * A click, plain or with shift held, on a slot of the view open in front of the clicker, with
 * nothing on the cursor. Slots are counted through the top inventory, then the clicker's own.
 */
public class InventoryClickEvent {

    private final HumanEntity whoClicked;
    private final Inventory clickedInventory;
    private final ItemStack currentItem;
    private final boolean shiftClick;
    private final ItemStack cursor = new ItemStack(Material.AIR);
    private boolean cancelled;

    public InventoryClickEvent(HumanEntity whoClicked, int rawSlot, boolean shiftClick) {
        this.whoClicked = whoClicked;
        this.shiftClick = shiftClick;
        Inventory top = whoClicked.getOpenInventory().getTopInventory();
        Inventory bottom = whoClicked.getOpenInventory().getBottomInventory();
        int slot = rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
        clickedInventory = rawSlot < 0 ? null : rawSlot < top.getSize() ? top : slot < bottom.getSize() ? bottom : null;
        currentItem = clickedInventory == null ? null : clickedInventory.getItem(slot);
    }

    /** The inventory holding the clicked slot, or null when the click is outside both. */
    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public boolean isShiftClick() {
        return shiftClick;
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
