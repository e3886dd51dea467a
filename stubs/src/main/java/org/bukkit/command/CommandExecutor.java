/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args);
}
