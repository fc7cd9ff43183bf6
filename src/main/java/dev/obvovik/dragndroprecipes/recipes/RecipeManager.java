/*
 * Keeps every recipe in memory keyed by name and mirrors additions and removals to a storage file
 * once one is set. Lookups go by name or by searching for a recipe that two given stacks satisfy.
 */
package dev.obvovik.dragndroprecipes.recipes;

import dev.obvovik.dragndroprecipes.files.StorageFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class RecipeManager {

    private StorageFile storageFile;

    private final Map<String, Recipe> recipes = new HashMap<>();

    /**
     * Stores without saving to the storage file, unlike addRecipe.
     */
    public void loadRecipe(String name, Recipe recipe) { recipes.put(name, recipe); }

    public void addRecipe(String name, Recipe recipe) {
        recipes.put(name, recipe);
        if(storageFile != null)
            storageFile.saveRecipe(recipe);
    }

    public void removeRecipe(Recipe recipe) {
        removeRecipe(recipe.getRecipeName());
    }

    public void removeRecipe(String recipeName) {
        // The file entry is deleted before the map entry, because the deletion needs the recipe
        // looked up from the map.
        if(storageFile != null)
            storageFile.deleteRecipe(recipes.get(recipeName));
        recipes.remove(recipeName);
    }

    public boolean isRecipe(String name) { return recipes.containsKey(name); }

    public List<String> getAllRecipes() { return new ArrayList<>(recipes.keySet()); }

    public String recipeInfo(String name) {
        // Throws NullPointerException for an unknown name.
        return recipes.get(name).toString();
    }

    public Recipe getRecipe(ItemStack itemOne, ItemStack itemTwo) {
        // HashMap order is unspecified, so when several recipes accept the same inputs, which one
        // is returned is not fixed; null means none matched.
        for(Recipe r : recipes.values()) {
            if(r.isRecipe(itemOne, itemTwo))
                return r;
        }
        return null;
    }

    public Recipe getRecipe(String recipeName) {
        return recipes.get(recipeName);
    }

    public void setStorageFile(StorageFile storageFile) {
        this.storageFile = storageFile;
    }

    /**
     * Returns the live map, so callers' changes skip the storage file.
     */
    public Map<String, Recipe> getRecipes() { return recipes; }

}
