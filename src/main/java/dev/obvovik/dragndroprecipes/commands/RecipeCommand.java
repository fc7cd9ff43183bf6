/*
 * Player command under the recipe or dndrecipe alias, with create, reload, replace, list, remove
 * and info subcommands, each behind its own permission. Subcommands that need a recipe name take
 * it from the first argument and check it against the recipe manager. They then either open a
 * menu, change the manager, or tell the player a message looked up by path in the messages file.
 * When the name argument is missing, the matching usage message is sent instead.
 */
package dev.obvovik.dragndroprecipes.commands;

import dev.obvovik.acf.BaseCommand;
import dev.obvovik.acf.annotation.CommandAlias;
import dev.obvovik.acf.annotation.CommandCompletion;
import dev.obvovik.acf.annotation.CommandPermission;
import dev.obvovik.acf.annotation.Subcommand;
import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.menus.RecipeCreateMenu;
import dev.obvovik.dragndroprecipes.menus.RecipeInfoMenu;
import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import lombok.NonNull;
import lombok.RequiredArgsConstructor;

import org.bukkit.entity.Player;

@CommandAlias("recipe|dndrecipe")
@RequiredArgsConstructor
public class RecipeCommand extends BaseCommand {
    @NonNull private final RecipeManager recipeManager;
    @NonNull private final DndRecipes m;

    @Subcommand("create")
    @CommandPermission("dndrecipe.create")
    public void onCreate(Player player, String[] args) {
        // Only the first argument is used as the recipe name, and any extra arguments are ignored.
        if (args.length > 0) {
            String name = args[0];
            if (!recipeManager.isRecipe(name)) {
                // Opens the creation menu with nulls in place of the two ingredients and the
                // output that replace passes in, so the menu starts unfilled.
                new RecipeCreateMenu(name).show(player, null, null, null);
            } else {
                Chat.tell(player, m.getMessagesFile().getString("General.existing-recipe"));
            }
        }else {
            Chat.tell(player, m.getMessagesFile().getString("Usage.create-command"));
        }
    }

    @Subcommand("reload")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.reload")
    public void onReload(Player player) {
        // Reloads both the plugin config, which the listener reads for two-way crafting and the
        // sound, and the messages file used for every reply here.
        m.reloadConfig();
        m.getMessagesFile().reload();
        Chat.tell(player, m.getMessagesFile().getString("General.config-reload"));
    }

    @Subcommand("replace")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.replace")
    public void onReplace(Player player, String[] args) {
        if (args.length > 0) {
            String name = args[0];
            if (recipeManager.isRecipe(name)) {
                Recipe recipe = recipeManager.getRecipe(name);
                // Reopens the creation menu under the same name, prefilled with the stored
                // ingredients and output so they can be changed.
                new RecipeCreateMenu(name).show(player, recipe.getItemOne(), recipe.getItemTwo(), recipe.getOut());
            } else {
                Chat.tell(player, m.getMessagesFile().getString("General.non-existent-recipe"));
            }
        }else {
            Chat.tell(player, m.getMessagesFile().getString("Usage.replace-command"));
        }
    }

    @Subcommand("list")
    @CommandPermission("dndrecipe.list")
    public void onList(Player player) {
        // Names come from the keys of the manager's recipe map, sent one per message after a
        // header line.
        if (recipeManager.getRecipes().size() > 0) {
            Chat.tell(player, "&eRecipes:");
            for (String s : recipeManager.getRecipes().keySet()) {
                Chat.tell(player, "&f" + s);
            }
        } else {
            Chat.tell(player, m.getMessagesFile().getString("General.no-recipes"));
        }
    }

    @Subcommand("remove")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.remove")
    public void onRemove(Player player, String[] args) {
        if (args.length > 0) {
            String name = args[0];
            if (recipeManager.isRecipe(name)) {
                // Thanks to the existence check above, removeRecipe is only called with names the
                // manager already knows.
                recipeManager.removeRecipe(name);
                Chat.tell(player, "&aSuccessfully removed &f" + name + " &arecipe!");
            } else {
                Chat.tell(player, m.getMessagesFile().getString("General.non-existent-recipe"));
            }
        } else {
            Chat.tell(player, m.getMessagesFile().getString("Usage.remove-command"));
        }
    }

    @Subcommand("info")
    @CommandCompletion("@recipe-list @nothing")
    @CommandPermission("dndrecipe.info")
    public void onInfo(Player player, String[] args) {
        if (args.length > 0) {
            String name = args[0];
            if (recipeManager.isRecipe(name)) {
                // The Recipe object is fetched only after the existence check, so the info menu
                // never receives a lookup for an unknown name.
                RecipeInfoMenu.show(player, recipeManager.getRecipe(name));
            } else {
                Chat.tell(player, m.getMessagesFile().getString("General.non-existent-recipe"));
            }
        } else {
            Chat.tell(player, m.getMessagesFile().getString("Usage.info-command"));
        }
    }
}
