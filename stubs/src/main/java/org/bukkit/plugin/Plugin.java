/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.plugin;

/**
 * A plug-in loaded by the server.
 */
public interface Plugin {
}
