// Command framework stand-in (see README): completion handlers by id, such as "@recipe-list".
package dev.obvovik.acf;

import java.util.*;
import org.bukkit.command.CommandSender;

public class CommandCompletions {
    private final Map<String, CommandCompletionHandler> handlers = new HashMap<>();

    public void registerCompletion(String id, CommandCompletionHandler handler) { handlers.put(id, handler); }

    Collection<String> complete(String id, CommandSender sender) {
        return handlers.containsKey(id) ? handlers.get(id).getCompletions(sender) : List.of();
    }

    public interface CommandCompletionHandler {
        /**
         * Receives the sender, where ACF passes a completion context.
         */
        Collection<String> getCompletions(CommandSender context);
    }
}
