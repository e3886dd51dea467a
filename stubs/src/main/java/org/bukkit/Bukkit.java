/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

    private static PluginManager pluginManager = new PluginManager();

    private Bukkit() {
    }

    /**
     * An empty inventory of size slots, shown under title once opened. The size must be a
     * multiple of 9 from 9 to 54.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (size < 9 || size > 54 || size % 9 != 0) {
            throw new IllegalArgumentException("Inventory size must be a multiple of 9 from 9 to 54, not " + size);
        }
        return new Inventory(size, title);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Used by the stand-in server when it loads a plug-in. */
    public static void setPluginManager(PluginManager manager) {
        pluginManager = manager;
    }
}
