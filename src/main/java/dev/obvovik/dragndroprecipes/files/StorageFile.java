/*
 * Persists recipes in the recipes YAML file, with one top-level section per recipe name holding
 * the item-one, item-two and output item stacks. At startup, loadRecipes reads every section into
 * the recipe manager. saveRecipe and deleteRecipe each write or clear a single section and then
 * save the file straight away.
 */
package dev.obvovik.dragndroprecipes.files;

import dev.obvovik.dragndroprecipes.recipes.Recipe;
import dev.obvovik.dragndroprecipes.recipes.RecipeManager;
import dev.obvovik.dragndroprecipes.ulilities.YMLFile;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;

public class StorageFile {
    private final RecipeManager recipeManager;
    private final YMLFile file;
    private final YamlConfiguration config;

    public StorageFile(RecipeManager recipeManager) {
        this.recipeManager = recipeManager;
        this.file = new YMLFile("recipes", false);
        this.config = file.getConfig();
    }

    public void loadRecipes() {
        // Only top-level keys are read, so each key is one recipe name and also the name given to
        // its Recipe.
        for (String key : config.getKeys(false)) {
            ConfigurationSection cs = config.getConfigurationSection(key);
            assert cs != null;
            ItemStack itemOne = cs.getItemStack("item-one");
            ItemStack itemTwo = cs.getItemStack("item-two");
            ItemStack outputItem = cs.getItemStack("output");
            recipeManager.loadRecipe(key, new Recipe(key, itemOne, itemTwo, outputItem));
        }
    }

    public void saveRecipe(Recipe recipe) {
        // In Bukkit, createSection overwrites whatever was at that path, so saving under an
        // existing name replaces all three stored items.
        config.createSection(recipe.getRecipeName());
        ConfigurationSection cs = config.getConfigurationSection(recipe.getRecipeName());
        assert cs != null;
        cs.set("item-one", recipe.getItemOne());
        cs.set("item-two", recipe.getItemTwo());
        cs.set("output", recipe.getOut());
        file.save();
    }

    public void deleteRecipe(Recipe recipe) {
        // Setting a path to null removes the whole section, which drops all three item stacks of
        // that recipe together.
        this.config.set(recipe.getRecipeName(), null);
        this.file.save();
    }

}
