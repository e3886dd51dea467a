package dorleTo;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Holds the plug-in's config.yml for KitGUI and kitClick, loaded once when the plug-in is enabled.
 */
public class aConfigManager {

private static final aConfigManager instance = new aConfigManager();

private FileConfiguration config;

    public static aConfigManager getInstance() {
        return instance;
    }

    /**
     * Writes the default config.yml into the plug-in's folder when none is there, then loads it.
     */
    public void setup(JavaPlugin plugin) {
        plugin.saveDefaultConfig();
        config = plugin.getConfig();
    }

    public FileConfiguration getConfig() {
        return config;
    }
}
