/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.inventory;

/**
 * What an inventory belongs to; KitGUI's menu belongs to nothing.
 */
public interface InventoryHolder {
}
