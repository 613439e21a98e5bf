// Server API stand-in: hands each event to the registered handlers that take it.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public final List<Listener> listeners = new ArrayList<>();

    /**
     * The plugin argument is ignored; Bukkit ties each handler to its plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                // Runs handlers in list order and ignores priority. Finds only public methods.
                // Lets a handler's exception reach the caller, where Bukkit logs it and goes on.
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
            }
        }
    }
}
