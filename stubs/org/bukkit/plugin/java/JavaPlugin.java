// Server API stand-in.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public Server getServer() { return server; }
    public void onEnable() {}
    /**
     * Server is null until enable; Bukkit's loader sets it before onEnable runs.
     */
    public final void enable(Server server) { this.server = server; onEnable(); }
}
