// Command framework stand-in (see README): runs @Subcommand methods under each @CommandAlias.
package dev.obvovik.acf;

import dev.obvovik.acf.annotation.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

public class PaperCommandManager {
    private final Plugin plugin;
    private final CommandCompletions completions = new CommandCompletions();

    public PaperCommandManager(Plugin plugin) { this.plugin = plugin; }

    public CommandCompletions getCommandCompletions() { return completions; }

    public void registerCommand(BaseCommand command) {
        Map<String, Method> subcommands = new LinkedHashMap<>();
        for (Method method : command.getClass().getMethods())
            if (method.isAnnotationPresent(Subcommand.class))
                subcommands.put(method.getAnnotation(Subcommand.class).value().toLowerCase(), method);
        for (String name : command.getClass().getAnnotation(CommandAlias.class).value().split("\\|")) {
            Bukkit.getServer().getCommandMap().register(plugin.getName(), new Command(name) {
                public boolean execute(CommandSender sender, String label, String[] args) {
                    Method method = args.length == 0 ? null : subcommands.get(args[0].toLowerCase());
                    if (method == null)
                        return tell(sender, "Usage: /" + label + " <" + String.join("|", subcommands.keySet()) + ">");
                    if (!permitted(sender, method))
                        return tell(sender, "I'm sorry, but you do not have permission to perform this command.");
                    Object[] parameters = new Object[method.getParameterCount()];
                    for (int i = 0; i < parameters.length; i++) {
                        Class<?> type = method.getParameterTypes()[i];
                        // Fills parameters by type only, String[] with the words after the
                        // subcommand and others with the sender; ACF resolves each from the
                        // arguments.
                        parameters[i] = type == String[].class ? Arrays.copyOfRange(args, 1, args.length) : sender;
                        if (!type.isInstance(parameters[i]))
                            return tell(sender, "This command can only be run by a player.");
                    }
                    try {
                        method.invoke(command, parameters);
                    } catch (ReflectiveOperationException e) {
                        // A failing handler throws out of execute here, where ACF catches it and
                        // tells the sender an error occurred.
                        throw new IllegalStateException(e);
                    }
                    return true;
                }

                public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
                    Method method = subcommands.get(args[0].toLowerCase());
                    String[] tokens = args.length == 1 || method == null || !method.isAnnotationPresent(CommandCompletion.class)
                            ? new String[0] : method.getAnnotation(CommandCompletion.class).value().split(" ");
                    Collection<String> options = args.length == 1 ? subcommands.keySet()
                            : args.length - 2 < tokens.length ? completions.complete(tokens[args.length - 2], sender) : List.of();
                    String typed = args[args.length - 1].toLowerCase();
                    return options.stream().filter(option -> option.toLowerCase().startsWith(typed)
                            && permitted(sender, args.length == 1 ? subcommands.get(option) : method)).toList();
                }
            });
        }
    }

    private static boolean tell(CommandSender sender, String message) {
        sender.sendMessage(message);
        return true;
    }

    private static boolean permitted(CommandSender sender, Method method) {
        CommandPermission permission = method.getAnnotation(CommandPermission.class);
        return permission == null || sender.hasPermission(permission.value());
    }
}
