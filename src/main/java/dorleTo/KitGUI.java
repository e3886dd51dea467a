/*
 * Opens a configurable kit menu for a player. When the command runs, it reads nine kit entries,
 * KitOptions.a1 to a9, from the config held by aConfigManager. It builds one named icon with lore
 * for each entry, places each icon at its configured slot in a new chest inventory titled
 * ChestName, and shows that inventory to the sender. kitClick later matches an icon's display name
 * and material to decide which kit a click grants, so both classes must read the same keys. The
 * icons are rebuilt from the config on each call, so config edits show the next time the menu
 * opens.
 */
package dorleTo;

import java.util.ArrayList;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitGUI implements Listener, CommandExecutor {

/**
 * Replaced by a new inventory on each successful command, so it refers only to the menu opened
 * most recently, by whichever player that was. kitClick does not read this field; it finds the
 * menu by its title.
 */
public Inventory kitGUI;

    /**
     * The label and arguments are ignored, so any form of the command opens the same menu. Both
     * paths return true, which tells Bukkit the command was handled, so it prints no usage
     * message.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console and command-block senders cannot open an inventory. They get a message and stop
        // here, before any config is read.
        if(!(sender instanceof Player)) {
            sender.sendMessage("Only players can execute this command!");
            return true;
        }

        // Each ItemName is colour-translated: '&' followed by a colour or format code becomes the
        // section-sign code the client renders, so "&aStarter" shows as a green "Starter".
        // kitClick translates the same value and compares it with this name exactly.
        String a1displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a1.ItemName"));
        // Item is looked up by material name through Material.matchMaterial, so "diamond_sword"
        // and "DIAMOND_SWORD" give the same material. An Item that names no material shows as a
        // barrier, so the menu still opens.
        ItemStack kit1 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a1.Item")), Material.BARRIER));
        // The lore holds exactly three lines in this order: Lore1, Lore2, then the Cooldown text.
        // The cooldown value is only displayed here; this class does no timing. kitClick ignores
        // items without lore, so these lines are also what lets the icon be clicked.
        ArrayList<String> kit1Lore = new ArrayList<>();
        kit1Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a1.Lore1")));
        kit1Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a1.Lore2")));
        kit1Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a1.Cooldown")));
        // getItemMeta returns a copy. The name and lore set on it take effect only when
        // setItemMeta writes it back at the end of the block.
        ItemMeta kit1Meta = kit1.getItemMeta();
        kit1Meta.setLore(kit1Lore);
        kit1Meta.setDisplayName(a1displayName);
        kit1.setItemMeta(kit1Meta);

        // Kits a2 to a9 repeat the a1 steps with their own KitOptions key. A change to one block,
        // such as an extra lore line, has to be made in all nine blocks and kept in step with the
        // matching branch in kitClick.
        String a2displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a2.ItemName"));
        ItemStack kit2 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a2.Item")), Material.BARRIER));
        ArrayList<String> kit2Lore = new ArrayList<>();
        kit2Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a2.Lore1")));
        kit2Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a2.Lore2")));
        kit2Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a2.Cooldown")));
        ItemMeta kit2Meta = kit2.getItemMeta();
        kit2Meta.setLore(kit2Lore);
        kit2Meta.setDisplayName(a2displayName);
        kit2.setItemMeta(kit2Meta);


        String a3displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a3.ItemName"));
        ItemStack kit3 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a3.Item")), Material.BARRIER));
        // Here the meta is fetched before the lore list is built. The order makes no difference,
        // because nothing touches kit3 between the two steps.
        ItemMeta kit3Meta = kit3.getItemMeta();
        ArrayList<String> kit3Lore = new ArrayList<>();
        kit3Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a3.Lore1")));
        kit3Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a3.Lore2")));
        kit3Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a3.Cooldown")));
        kit3Meta.setLore(kit3Lore);
        kit3Meta.setDisplayName(a3displayName);
        kit3.setItemMeta(kit3Meta);

        String a4displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a4.ItemName"));
        ItemStack kit4 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a4.Item")), Material.BARRIER));
        ItemMeta kit4Meta = kit4.getItemMeta();
        ArrayList<String> kit4Lore = new ArrayList<>();
        kit4Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a4.Lore1")));
        kit4Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a4.Lore2")));
        kit4Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a4.Cooldown")));
        kit4Meta.setLore(kit4Lore);
        kit4Meta.setDisplayName(a4displayName);
        kit4.setItemMeta(kit4Meta);

        String a5displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a5.ItemName"));
        ItemStack kit5 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a5.Item")), Material.BARRIER));
        ItemMeta kit5Meta  = kit5.getItemMeta();
        ArrayList<String> kit5Lore = new ArrayList<>();
        kit5Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a5.Lore1")));
        kit5Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a5.Lore2")));
        kit5Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a5.Cooldown")));
        kit5Meta.setLore(kit5Lore);
        kit5Meta.setDisplayName(a5displayName);
        kit5.setItemMeta(kit5Meta);

        String a6displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a6.ItemName"));
        ItemStack kit6 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a6.Item")), Material.BARRIER));
        ItemMeta kit6Meta  = kit6.getItemMeta();
        ArrayList<String> kit6Lore = new ArrayList<>();
        kit6Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a6.Lore1")));
        kit6Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a6.Lore2")));
        kit6Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a6.Cooldown")));
        kit6Meta.setLore(kit6Lore);
        kit6Meta.setDisplayName(a6displayName);
        kit6.setItemMeta(kit6Meta);


        String a7displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a7.ItemName"));
        ItemStack kit7 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a7.Item")), Material.BARRIER));
        ItemMeta kit7Meta = kit7.getItemMeta();
        ArrayList<String> kit7Lore = new ArrayList<>();
        kit7Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a7.Lore1")));
        kit7Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a7.Lore2")));
        kit7Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a7.Cooldown")));
        kit7Meta.setLore(kit7Lore);
        kit7Meta.setDisplayName(a7displayName);
        kit7.setItemMeta(kit7Meta);

        String a8displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a8.ItemName"));
        ItemStack kit8 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a8.Item")), Material.BARRIER));
        ItemMeta kit8Meta = kit8.getItemMeta();
        ArrayList<String> kit8Lore = new ArrayList<>();
        kit8Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a8.Lore1")));
        kit8Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a8.Lore2")));
        kit8Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a8.Cooldown")));
        kit8Meta.setLore(kit8Lore);
        kit8Meta.setDisplayName(a8displayName);
        kit8.setItemMeta(kit8Meta);

        // a9 is the last entry. A tenth kit would need a new block here, its own setItem call
        // below and a matching branch in kitClick.
        String a9displayName = ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a9.ItemName"));
        ItemStack kit9 = new ItemStack(Objects.requireNonNullElse(Material.matchMaterial(aConfigManager.getInstance().getConfig().getString("KitOptions.a9.Item")), Material.BARRIER));
        ItemMeta kit9Meta = kit9.getItemMeta();
        ArrayList<String> kit9Lore = new ArrayList<>();
        kit9Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a9.Lore1")));
        kit9Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a9.Lore2")));
        kit9Lore.add(ChatColor.translateAlternateColorCodes('&',  aConfigManager.getInstance().getConfig().getString("KitOptions.a9.Cooldown")));
        kit9Meta.setLore(kit9Lore);
        kit9Meta.setDisplayName(a9displayName);
        kit9.setItemMeta(kit9Meta);



        // The instanceof check at the start of the method guarantees this cast succeeds.
        Player player = (Player) sender;
        // Slots sets the inventory size, which Bukkit requires to be a multiple of 9. ChestName is
        // used as the title without colour translation, and kitClick finds the menu by comparing
        // the open view's title with that same raw value, ignoring case, so the two must stay in
        // step. The null holder means no block or entity owns the menu.
        kitGUI = Bukkit.createInventory(null, aConfigManager.getInstance().getConfig().getInt("Slots"),  aConfigManager.getInstance().getConfig().getString("ChestName"));
        // Slot indexes run from 0 to Slots minus 1. getInt returns 0 for a missing Slot key, and a
        // later setItem on a used slot replaces the earlier icon. For example, with a1.Slot 0 and
        // no a2.Slot, kit2 lands on slot 0 and kit1 disappears from the menu.
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a1.Slot")), (kit1));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a2.Slot")), (kit2));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a3.Slot")), (kit3));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a4.Slot")), (kit4));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a5.Slot")), (kit5));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a6.Slot")), (kit6));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a7.Slot")), (kit7));
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a8.Slot")), (kit8));
        // Icons are placed in order a1 to a9, so when two kits share a slot the higher-numbered
        // kit's icon is the one shown. Slots named by no kit stay empty.
        kitGUI.setItem((aConfigManager.getInstance().getConfig().getInt("KitOptions.a9.Slot")), (kit9));

        // The view opens only after all icons are placed. The player's own inventory appears below
        // as the bottom half, where kitClick cancels only shift-clicks.
        player.openInventory(kitGUI);
        return true;
    }
}
