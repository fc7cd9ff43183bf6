/*
 * Plugin entry point that wires the recipe manager, the message and storage files, the inventory
 * click listener and the recipe command together when the plugin is enabled. The order of the
 * setup calls matters. The manager is created first so that the storage file can load recipes into
 * it, and so that the listener and command receive a non-null manager. A static instance is kept
 * so that other code, such as the messages file reload, can reach the plugin.
 */
package dev.obvovik.dragndroprecipes;

import dev.obvovik.acf.PaperCommandManager;
import dev.obvovik.dragndroprecipes.commands.RecipeCommand;
import dev.obvovik.dragndroprecipes.files.MessagesFile;
import dev.obvovik.dragndroprecipes.files.StorageFile;
import dev.obvovik.dragndroprecipes.listeners.InventoryEvent;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.Chat;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class DndRecipes extends JavaPlugin {

    private RecipeManager recipeManager;
    private MessagesFile messagesFile;
    private static DndRecipes instance;

    @Override
    public void onEnable() {
        // Set before anything else so that getInstance returns this plugin for the rest of
        // startup.
        instance = this;
        long startTime = System.currentTimeMillis();

        Chat.log("Loading plugin...");

        registerManagers();
        config();
        loadFiles();
        registerListeners();
        registerCommands();

        Chat.log("Finished loading, time taken: " + (System.currentTimeMillis() - startTime) + "ms");
    }

    @Override
    public void onDisable() {
    }

    public void config(){
        saveDefaultConfig();
    }

    private void registerListeners() {
        PluginManager pm = getServer().getPluginManager();
        pm.registerEvents(new InventoryEvent(recipeManager, this), this);
    }

    private void registerManagers() {
        recipeManager = new RecipeManager();
    }

    private void loadFiles() {
        messagesFile = new MessagesFile();
        StorageFile storageFile = new StorageFile(recipeManager);
        // The manager is handed its storage file before any stored recipes are loaded into it.
        recipeManager.setStorageFile(storageFile);
        storageFile.loadRecipes();
    }

    private void registerCommands(){
        PaperCommandManager pcm = new PaperCommandManager(this);
        // Backs the @recipe-list tab completion used by the command annotations. The lambda asks
        // the manager on each request, so new or removed recipes show up without re-registering.
        pcm.getCommandCompletions().registerCompletion("@recipe-list", context -> recipeManager.getAllRecipes());
        pcm.registerCommand(new RecipeCommand(recipeManager, this));
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public MessagesFile getMessagesFile() {
        return messagesFile;
    }

    public static DndRecipes getInstance() {
        return instance;
    }
}
