/*
 * Turns clicks in the kit menu into kit commands. Each inventory click that reaches the handler is
 * checked first against the menu title, and clicks in a view titled ChestName are cancelled. If
 * the clicked item sits in the menu's top inventory and has a display name and lore, its name and
 * material are tested against kits a1 to a9 in turn. The first kit that matches makes the player
 * run its configured EssentialsKit command, then closes the menu if CloseInventoryOnObtain reads
 * "true". An item that matches no kit gets a chat message instead. KitGUI builds the icons from
 * the same KitOptions keys, and no state is kept between clicks.
 */
package dorleTo;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Has no fields: each click reads the config again through aConfigManager, so a config change
 * affects the very next click.
 */
public class kitClick implements Listener {

    /**
     * Runs for every inventory click on the server. Every click in the kit menu is cancelled; the
     * checks below narrow the rest to kit items clicked in the kit menu.
     */
    @EventHandler
    private void inventoryClickEvent(InventoryClickEvent event) {

        // A click in the menu, or a shift-click that would move an item into it, is cancelled, so
        // nothing is put into the menu and lost when it closes.
        if (event.getWhoClicked().getOpenInventory().getTitle().equalsIgnoreCase(aConfigManager.getInstance().getConfig().getString("ChestName")))
            if (event.getClickedInventory() == event.getWhoClicked().getOpenInventory().getTopInventory() || event.isShiftClick())
                event.setCancelled(true);

        ItemStack air = new ItemStack(Material.AIR);
        // The null checks guard the item and cursor lookups below. A click with no stack reported
        // in the slot or on the cursor ends here, before any meta is read.
        if(event.getCurrentItem() != air && event.getCurrentItem() != null)
            if(event.getCursor() != air && event.getCursor() != null)
                if(event.getCurrentItem().hasItemMeta()) {
                    // Only items with meta, a display name and lore go further. KitGUI gives its
                    // icons all three. A plain stack, even one of a kit's material, stops here
                    // without getting the message at the end.
                    if (event.getCurrentItem().getItemMeta().hasDisplayName() && event.getCurrentItem().getItemMeta().hasLore()) {
                        // The kit menu is recognised only by its title. Any other inventory whose
                        // title equals ChestName, ignoring case, is treated as the menu. Only its
                        // own slots count, not the player's inventory below it.
                        if (event.getWhoClicked().getOpenInventory().getTitle().equalsIgnoreCase(aConfigManager.getInstance().getConfig().getString("ChestName")) && event.getClickedInventory() == event.getWhoClicked().getOpenInventory().getTopInventory()) {
                            // getWhoClicked gives a HumanEntity. The cast lets the code call
                            // performCommand and sendMessage as that player.
                            Player player = (Player) event.getWhoClicked();

                            // Kits are tested from a1 to a9 and the first match returns, so if two
                            // kits share a name and material, only the first is granted. The name
                            // must equal the colour-translated ItemName exactly, case included.
                            // Icons built before an ItemName edit stop matching until the menu is
                            // reopened.
                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a1.ItemName"))))) {
                                // The material test is a suffix match on the enum name: Item
                                // "diamond_sword" becomes "DIAMOND_SWORD" and matches a
                                // DIAMOND_SWORD icon. An Item such as "sword" names no material,
                                // so KitGUI shows a barrier, and "BARRIER" does not end with
                                // "SWORD". Such a kit never fires; the click falls through to the
                                // later kits and then to the closing message.
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a1.Item").toUpperCase())) {
                                    // Cancelling keeps the icon in its menu slot instead of moving
                                    // it to the player's cursor.
                                    event.setCancelled(true);
                                    // performCommand runs the configured text as if the player had
                                    // typed it, without the leading slash and under the player's
                                    // own permissions. A value such as "kit starter" runs that
                                    // command. Its boolean result is ignored, so a failed command
                                    // still ends this click.
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a1.EssentialsKit"));

                                    // The option is read as text and compared ignoring case, so
                                    // "true" and "TRUE" both close the menu. Any other value
                                    // leaves the menu open for another pick.
                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        // Both branches return, so one click grants at most one
                                        // kit.
                                        return;
                                    }
                                    return;
                                }
                            }


                            // Same test for kit a2, with its own keys. It is reached only when kit
                            // a1 did not match.
                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a2.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a2.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a2.EssentialsKit"));

                                    // CloseInventoryOnObtain is a single setting under KitOptions,
                                    // shared by all nine kits rather than set per kit.
                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }

                                    return;
                                }
                            }


                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a3.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a3.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a3.EssentialsKit"));

                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }

                                    return;
                                }
                            }

                            // Kits a4 to a9 follow the same pattern. Each is reached only when
                            // every earlier kit failed its name or material test.
                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a4.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a4.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a4.EssentialsKit"));

                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }
                                    return;
                                }
                            }

                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a5.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a5.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a5.EssentialsKit"));

                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }

                                    return;
                                }
                            }

                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a6.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a6.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a6.EssentialsKit"));

                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }

                                    return;
                                }
                            }

                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', aConfigManager.getInstance().getConfig().getString("KitOptions.a7.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a7.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a7.EssentialsKit"));

                                    if (aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }
                                    return;
                                }
                            }

                            if (event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', aConfigManager.getInstance().getConfig().getString("KitOptions.a8.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a8.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a8.EssentialsKit"));

                                    if (aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }

                                    return;
                                }
                            }


                            // a9 is the last kit tested. Adding a kit needs a branch here as well
                            // as an icon block and a setItem call in KitGUI.
                            if(event.getCurrentItem().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', ChatColor.translateAlternateColorCodes('&', aConfigManager.getInstance().getConfig().getString("KitOptions.a9.ItemName"))))) {
                                if (event.getCurrentItem().getType().name().endsWith(aConfigManager.getInstance().getConfig().getString("KitOptions.a9.Item").toUpperCase())) {
                                    event.setCancelled(true);
                                    player.performCommand(aConfigManager.getInstance().getConfig().getString("KitOptions.a9.EssentialsKit"));

                                    if(aConfigManager.getInstance().getConfig().getString("KitOptions.CloseInventoryOnObtain").equalsIgnoreCase("true")) {
                                        player.closeInventory();
                                        return;
                                    }
                                    return;
                                }
                            }

                            // Reached for a named item with lore in the menu's top inventory that
                            // no kit matched, such as an icon built before its ItemName was
                            // edited, or a barrier from an unknown Item. The click is cancelled so
                            // the item stays put.
                            event.setCancelled(true);
                            // The notice is fixed text and is not read from the config.
                            player.sendMessage(ChatColor.RED + "KitGUI else - Tell " + ChatColor.GREEN + "ExampleDev" + ChatColor.RED + " about this.");
                        }
                    }

                }
    }
}
