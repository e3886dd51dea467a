/*
 * Stand-in for the Minecraft server that loads a plug-in, which is not served here. It reads the
 * plug-in's plugin.yml, creates its main class and enables it, then takes typed lines: "/..." is
 * a command typed by the one online player, "click N" and "shift-click N" are that player clicking
 * slot N of the view open in front of them (the opened inventory's slots first, then the player's
 * own, which holds bread in its first slot), and anything else is a console command. It prints
 * what happens.
 */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    private final PrintStream out;
    private final File pluginsFolder;
    private JavaPlugin plugin;
    private static final String PLAYER_NAME = "Steve";
    public final Player player = new OnlinePlayer();
    private final CommandSender console = message -> print("[console] " + message);

    public StandInServer(PrintStream out, File pluginsFolder) {
        this.out = out;
        this.pluginsFolder = pluginsFolder;
    }

    private void print(String line) {
        out.println(line);
    }

    /** Reads plugin.yml through loader, creates the main class it names and enables it. */
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        Bukkit.setPluginManager(new PluginManager());
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(new File(pluginsFolder, (String) description.get("name")),
                ((Map<?, ?>) description.get("commands")).keySet());
        plugin.onEnable();
        print("Enabled " + description.get("name") + " " + description.get("version"));
    }

    /** One typed line: "/command", "click N" or "shift-click N" by the player, anything else at the console. */
    public void line(String line) {
        if (line.startsWith("/")) {
            player.performCommand(line.substring(1));
        } else if (line.startsWith("click ")) {
            click(Integer.parseInt(line.substring("click ".length()).trim()), false);
        } else if (line.startsWith("shift-click ")) {
            click(Integer.parseInt(line.substring("shift-click ".length()).trim()), true);
        } else if (!dispatch(console, line)) {
            print("Unknown command: " + line);
        }
    }

    /** The player clicks slot of the view open in front of them; the event is handed to the listeners. */
    public InventoryClickEvent click(int slot, boolean shift) {
        InventoryClickEvent event = new InventoryClickEvent(player, slot, shift);
        Bukkit.getPluginManager().callEvent(event);
        print(PLAYER_NAME + (shift ? " shift-clicked slot " : " clicked slot ") + slot
                + (event.isCancelled() ? ": cancelled" : ": not cancelled"));
        return event;
    }

    /** Runs line as the plug-in's command when its first word names one; false when none does. */
    private boolean dispatch(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = plugin.getCommand(words[0]);
        if (command == null) {
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }

    /** Loads the plug-in jar named by the first argument, then reads lines until end of input or "stop". */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(System.out, new File("plugins"));
        server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, StandInServer.class.getClassLoader()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.line(line.trim());
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
    }

    /** The one online player. */
    private class OnlinePlayer implements Player {

        private final Inventory ownInventory = new Inventory(36, "Inventory");
        private final InventoryView own = new InventoryView(new Inventory(5, "Crafting"), ownInventory);
        private InventoryView open = own;

        OnlinePlayer() {
            ownInventory.setItem(0, new ItemStack(Material.BREAD));
        }

        @Override
        public void sendMessage(String message) {
            print("[to " + PLAYER_NAME + "] " + message);
        }

        @Override
        public boolean performCommand(String line) {
            print(PLAYER_NAME + " issued server command: /" + line);
            return dispatch(this, line);
        }

        @Override
        public InventoryView getOpenInventory() {
            return open;
        }

        @Override
        public InventoryView openInventory(Inventory inventory) {
            open = new InventoryView(inventory, ownInventory);
            print(PLAYER_NAME + " opened \"" + open.getTitle() + "\" (" + inventory.getSize() + " slots)");
            for (int slot = 0; slot < inventory.getSize(); slot++) {
                ItemStack item = inventory.getItem(slot);
                if (item != null) {
                    print("  slot " + slot + ": " + item.getType()
                            + (item.hasItemMeta() ? " \"" + item.getItemMeta().getDisplayName() + "\" " + item.getItemMeta().getLore() : ""));
                }
            }
            return open;
        }

        @Override
        public void closeInventory() {
            if (open != own) {
                print(PLAYER_NAME + " closed \"" + open.getTitle() + "\"");
            }
            open = own;
        }
    }
}
