/*
 * Pairs one YAML file in the plugin's data folder with an in-memory configuration: the constructor
 * creates a missing file, then loads it, and save and reload log failures rather than throwing.
 */
package dev.obvovik.dragndroprecipes.ulilities;

import dev.obvovik.dragndroprecipes.DndRecipes;

import java.io.File;

import org.bukkit.configuration.file.YamlConfiguration;

public class YMLFile {
    private final File file;
    private final YamlConfiguration config = new YamlConfiguration();

    public YMLFile(String name, boolean copyDefault) {
        DndRecipes plugin = DndRecipes.getInstance();
        this.file = new File(plugin.getDataFolder(), name + ".yml");
        if (!file.exists()) {
            // Copies the bundled resource of the same file name, else saves the still-empty config
            // so the load below finds a file.
            if (copyDefault)
                plugin.saveResource(file.getName(), false);
            else
                save();
        }
        reload(plugin);
    }

    public YamlConfiguration getConfig() {
        return config;
    }

    public void save() {
        try {
            config.save(file);
        } catch (Exception e) {
            Chat.log("Could not save " + file.getName() + ": " + e);
        }
    }

    public void reload(DndRecipes plugin) {
        try {
            config.load(file);
        } catch (Exception e) {
            plugin.getLogger().warning("Could not load " + file.getName() + ": " + e);
        }
    }
}
