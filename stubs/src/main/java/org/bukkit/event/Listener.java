/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.event;

/**
 * Marks a class whose @EventHandler methods receive events once it is registered.
 */
public interface Listener {
}
