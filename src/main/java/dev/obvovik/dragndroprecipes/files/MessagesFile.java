/*
 * Wraps the messages YAML file and returns message strings by dotted path, such as
 * General.no-recipes; reload passes the plugin instance on to the wrapped file.
 */
package dev.obvovik.dragndroprecipes.files;

import dev.obvovik.dragndroprecipes.DndRecipes;
import dev.obvovik.dragndroprecipes.ulilities.YMLFile;

import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile {
    private YMLFile file;
    private YamlConfiguration config;

    public MessagesFile() {
        this.file = new YMLFile("messages", true);
        this.config = file.getConfig();
    }

    public String getString(String path) {
        return this.config.getString(path);
    }

    public void reload() {
        file.reload(DndRecipes.getInstance());
    }
}
