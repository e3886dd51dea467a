package dorleTo;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main class that plugin.yml names: loads the config, binds /kitgui to KitGUI and registers
 * kitClick for inventory clicks.
 */
public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        aConfigManager.getInstance().setup(this);
        getCommand("kitgui").setExecutor(new KitGUI());
        Bukkit.getPluginManager().registerEvents(new kitClick(), this);
    }
}
