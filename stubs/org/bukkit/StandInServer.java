// Stand-in server (see README): loads the plugin that plugin.yml names, then reads Steve's actions from
// standard input, a line each.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.event.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager, CommandMap {
    public final StandInPlayer steve = new StandInPlayer();
    public final JavaPlugin plugin;
    public final List<Map.Entry<Method, Listener>> handlers = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public StandInServer(File dataFolder) throws ReflectiveOperationException {
        Bukkit.server = this;
        plugin = JavaPlugin.load(dataFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s] %4$s: %5$s%6$s%n");
        StandInServer server = new StandInServer(args.length > 0 ? new File(args[0]) : null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.equals("stop"); ) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                e.printStackTrace(System.out);
            }
        }
        server.plugin.onDisable();
    }

    public void run(String line) {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "tab" -> System.out.println(tabComplete(steve, line.substring(5)));
            case "give" -> steve.getInventory().addItem(new ItemStack(Material.valueOf(words[1].toUpperCase()),
                    words.length > 2 ? Integer.parseInt(words[2]) : 1));
            case "click" -> steve.click(Integer.parseInt(words[1]));
            case "close" -> steve.closeInventory();
            case "look" -> steve.look();
            case "op", "deop" -> steve.op = words[0].equals("op");
            default -> {
                if (!line.startsWith("/") || !dispatch(steve, line.substring(1)))
                    System.out.println("Unknown: " + line);
            }
        }
    }

    public PluginManager getPluginManager() { return this; }

    public CommandMap getCommandMap() { return this; }

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods; Bukkit also registers declared non-public handlers.
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class)) {
                method.setAccessible(true);
                handlers.add(Map.entry(method, listener));
            }
    }

    /** Calls the handlers by priority, lowest first, and in the order of registration within one. */
    public void callEvent(Event event) {
        List<Map.Entry<Method, Listener>> sorted = new ArrayList<>(handlers);
        sorted.sort(Comparator.comparing(handler -> handler.getKey().getAnnotation(EventHandler.class).priority()));
        for (Map.Entry<Method, Listener> handler : sorted) {
            try {
                // ignoreCancelled is not honoured; Bukkit skips such handlers once the event is
                // cancelled.
                if (handler.getKey().getParameterTypes()[0].isInstance(event))
                    handler.getKey().invoke(handler.getValue(), event);
            } catch (ReflectiveOperationException e) {
                // A handler's exception escapes here; Bukkit logs it and calls the next handler.
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The fallback prefix is ignored, so no prefixed label exists as in Bukkit.
     */
    public boolean register(String fallbackPrefix, Command command) { return commands.put(command.getName(), command) == null; }

    public boolean dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public List<String> tabComplete(CommandSender sender, String cmdLine) {
        String[] words = cmdLine.split(" ", -1);
        Command command = commands.get(words[0]);
        return command == null ? null : command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
