/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

    /** Runs line, without its leading slash, as a command typed by this player. */
    boolean performCommand(String line);
}
