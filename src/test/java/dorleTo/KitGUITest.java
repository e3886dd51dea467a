/*
 * Tests the plug-in end to end through StandInServer. Each test writes a config.yml, or none, into
 * a temporary plugins folder, loads plugin.yml and enables Main. It then types lines and clicks
 * slots as the one online player. Assertions read the printed output, the title of the player's
 * open view and whether each click event came back cancelled. A test that starts twice reuses the
 * same folder and output buffer, so later checks see the file and the output left by the first
 * start.
 */
package dorleTo;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/**
 * One test per job, each starting the plug-in as the stand-in server does: plugin.yml, then
 * Main.onEnable.
 */
class KitGUITest {

    /**
     * JUnit gives each test a fresh empty directory, used as the plugins folder, so the plug-in's
     * own folder is plugins/KitGUI.
     */
    @TempDir
    File plugins;

    /**
     * Shared by every start within one test, so a contains check also matches output from earlier
     * starts; the negative "/kit k" checks rely on that.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /** Nine kits: kit aN is named "&aKit N", sits at slot N and runs "kit kN"; a1's Item is given. */
    private static String config(String closeOnObtain, String firstItem) {
        // Slots 18 and ChestName give the menu size and title checked later; for i = 2 the loop
        // adds kit a2 named '&aKit 2', cooldown '&e2h', slot 2, running "kit k2".
        StringBuilder yml = new StringBuilder("ChestName: Test Kits\nSlots: 18\nKitOptions:\n  CloseInventoryOnObtain: "
                + closeOnObtain + "\n");
        for (int i = 1; i <= 9; i++) {
            yml.append("  a" + i + ":\n    ItemName: '&aKit " + i + "'\n    Item: " + (i == 1 ? firstItem : "stone")
                    + "\n    Lore1: '&7one'\n    Lore2: two\n    Cooldown: '&e" + i + "h'\n    Slot: " + i
                    + "\n    EssentialsKit: kit k" + i + "\n");
        }
        return yml.toString();
    }

    /** Writes config into plugins/KitGUI/ unless it is null, then loads and enables the plug-in. */
    private StandInServer start(String config) throws Exception {
        // With null the plug-in folder is not created here, so enabling must create it and copy
        // the bundled default config.
        if (config != null) {
            Files.createDirectories(plugins.toPath().resolve("KitGUI"));
            Files.writeString(configFile(), config);
        }
        // Autoflush pushes each printed line into the buffer as soon as it is printed.
        StandInServer server = new StandInServer(new PrintStream(printed, true, UTF_8), plugins);
        server.load(getClass().getClassLoader());
        return server;
    }

    private Path configFile() {
        return plugins.toPath().resolve("KitGUI/config.yml");
    }

    private String title(StandInServer server) {
        return server.player.getOpenInventory().getTitle();
    }

    @Test
    void enableWritesTheDefaultConfigOnlyWhenAbsentAndBindsCommandAndClicks() throws Exception {
        StandInServer server = start(null);
        // A byte-for-byte match with the bundled resource shows the default was copied unchanged.
        try (InputStream defaults = getClass().getResourceAsStream("/config.yml")) {
            assertEquals(new String(defaults.readAllBytes(), UTF_8), Files.readString(configFile()));
        }
        server.line("/kitgui");
        assertEquals("Kits", title(server));
        // A cancelled click proves the click listener was registered during enable.
        assertTrue(server.click(10, false).isCancelled());

        Files.writeString(configFile(), config("true", "stone"));
        server = start(null);
        // The file still holds the custom config, so the existing config.yml was not overwritten
        // by the default.
        assertEquals(config("true", "stone"), Files.readString(configFile()));
        server.line("/kitgui");
        assertEquals("Test Kits", title(server));
    }

    @Test
    void kitguiOpensTheConfiguredMenu() throws Exception {
        StandInServer server = start(config("true", "Diamond Sword"));
        server.line("/kitgui");
        Inventory menu = server.player.getOpenInventory().getTopInventory();
        assertEquals("Test Kits", title(server));
        assertEquals(18, menu.getSize());
        ItemStack kit = menu.getItem(1);
        assertEquals(Material.DIAMOND_SWORD, kit.getType());
        ItemMeta meta = kit.getItemMeta();
        // The &a in the config becomes the section sign followed by a.
        assertEquals("\u00A7aKit 1", meta.getDisplayName());
        // The lore holds Lore1, then Lore2, then the cooldown, each with its colour codes
        // translated.
        assertEquals(List.of("\u00A77one", "two", "\u00A7e1h"), meta.getLore());
        assertEquals(Material.STONE, menu.getItem(9).getType());
    }

    @Test
    void theConsoleIsRefused() throws Exception {
        StandInServer server = start(config("true", "stone"));
        // Without a leading slash the line runs as a console command.
        server.line("kitgui");
        assertTrue(printed.toString(UTF_8).contains("[console] Only players can execute this command!"));
        // Crafting is the title of the player's own view, so no menu was opened.
        assertEquals("Crafting", title(server));
    }

    @Test
    void clickingAKitRunsItsCommandAndClosesTheMenuOnlyWhenConfigured() throws Exception {
        StandInServer server = start(config("true", "stone"));
        server.line("/kitgui");
        assertTrue(server.click(2, false).isCancelled());
        assertTrue(printed.toString(UTF_8).contains("Steve issued server command: /kit k2"));
        // The view is back to Crafting, so the menu closed because CloseInventoryOnObtain is true.
        assertEquals("Crafting", title(server));

        server = start(config("false", "stone"));
        server.line("/kitgui");
        assertTrue(server.click(9, false).isCancelled());
        assertTrue(printed.toString(UTF_8).contains("Steve issued server command: /kit k9"));
        assertEquals("Test Kits", title(server));
    }

    @Test
    void aMenuItemMatchingNoKitIsCancelledWithAMessage() throws Exception {
        // matchMaterial reads "minecraft:bow" as BOW, and the test expects that kit's slot to
        // match no kit.
        StandInServer server = start(config("true", "minecraft:bow"));
        server.line("/kitgui");
        assertTrue(server.click(1, false).isCancelled());
        assertTrue(printed.toString(UTF_8).contains("[to Steve] \u00A7cKitGUI else - Tell \u00A7aExampleDev\u00A7c about this."));
        assertFalse(printed.toString(UTF_8).contains("/kit k"));
    }

    /** Slot 18 is the first of Steve's own inventory, below the 18-slot menu; it holds bread. */
    @Test
    void otherClicksRunNothingAndOnlyThoseThatCouldFillTheMenuAreCancelled() throws Exception {
        StandInServer server = start(config("true", "stone"));
        server.line("/kitgui");
        Inventory menu = server.player.getOpenInventory().getTopInventory();
        menu.setItem(0, new ItemStack(Material.BREAD));
        // Raw slot 18 lands on the bread in the player's own inventory, and -999 lies outside both
        // inventories, so its clicked inventory is null.
        for (int slot : new int[] {18, -999}) {
            assertFalse(server.click(slot, false).isCancelled());
        }
        // Slot 0 of the menu now holds bread and slot 10 is empty, yet both clicks on the menu are
        // cancelled.
        assertTrue(server.click(0, false).isCancelled());
        assertTrue(server.click(10, false).isCancelled());
        assertTrue(server.click(18, true).isCancelled());
        // The same kit item shown under another title must not run its command.
        Inventory chest = Bukkit.createInventory(null, 9, "Chest");
        chest.setItem(1, menu.getItem(1));
        server.player.openInventory(chest);
        assertFalse(server.click(1, false).isCancelled());
        // In a 9-slot view raw slot 9 is the player's first slot, the bread.
        assertFalse(server.click(9, true).isCancelled());
        assertFalse(printed.toString(UTF_8).contains("/kit k"));
        assertFalse(printed.toString(UTF_8).contains("KitGUI else"));
    }
}
