/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.command;

/**
 * A command that a player or the console can type.
 */
public abstract class Command {
}
