/*
 * Stand-in for the Bukkit API, which is not served here: only the members that KitGUI calls.
 */
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
