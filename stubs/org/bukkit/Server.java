// Server API stand-in: enables the plug-in that plugin.yml names.
package org.bukkit;

import java.util.Properties;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() { return pluginManager; }

    public void start() throws Exception {
        Properties yml = new Properties();
        // Reads plugin.yml with Properties, so only flat key: value lines work, not the YAML
        // Bukkit parses; Bukkit's Server is an interface without start.
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).enable(this);
    }
}
