/*
 * Static chat helpers: translates ampersand color codes, sends colored text to a sender and logs
 * through the plugin's logger.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import dev.obvovik.dragndroprecipes.DndRecipes;

import org.bukkit.command.CommandSender;

public class Chat {

    public static String colorize(String message) {
        // Example: "&aHi &z" becomes "§aHi &z", since z is not a code letter.
        return message.replaceAll("&([0-9a-fk-orA-FK-OR])", "\u00a7$1");
    }

    public static void tell(CommandSender sender, String message) {
        sender.sendMessage(colorize(message));
    }

    public static void log(String message) {
        DndRecipes.getInstance().getLogger().info(message);
    }
}
