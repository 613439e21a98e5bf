/*
 * Registers one BlockPlaceListener with the server when the plugin is enabled.
 */
package cool.untitled;

import org.bukkit.plugin.java.JavaPlugin;

public class CoolPlugin extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new BlockPlaceListener(), this);
    }
}
