// Bukkit API stand-in: server, plugin manager, scheduler and start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<BukkitRunnable> tasks = new ArrayList<>();

    public static void main(String[] args) throws Exception { load(); }

    public static JavaPlugin load() throws Exception {
        Properties yml = new Properties();
        yml.load(Server.class.getResourceAsStream("/plugin.yml"));
        System.out.println("Enabling " + yml.getProperty("name") + " v" + yml.getProperty("version"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    public Server getPluginManager() { return this; }
    /**
     * The plugin argument is ignored; Bukkit requires an enabled plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Event event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                // Handler exceptions propagate here and priority is ignored, whereas Bukkit orders
                // handlers by priority and logs their errors.
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void runTaskLater(BukkitRunnable task) { tasks.add(task); }

    public void tick() {
        for (BukkitRunnable task : new ArrayList<>(tasks)) {
            if (--task.delay == 0) {
                tasks.remove(task);
                task.run();
            }
        }
    }
}
