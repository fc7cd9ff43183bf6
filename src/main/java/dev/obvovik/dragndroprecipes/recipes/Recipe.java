/*
 * Holds one named two-input recipe and tests whether a pair of stacks satisfies it. Lombok
 * generates the constructor over the four final fields, the getters, equals and hashCode.
 */
package dev.obvovik.dragndroprecipes.recipes;

import lombok.Data;

import org.bukkit.inventory.ItemStack;

@Data
public class Recipe {
    private final String recipeName;
    private final ItemStack itemOne;
    private final ItemStack itemTwo;
    private final ItemStack out;

    /**
     * Matches in either order, with each input similar to the required item and at least its
     * amount. For a recipe of 2 iron plus 1 gold, inputs of 1 gold and 5 iron fail the first
     * branch and pass the second. inputOne and inputTwo must not be null.
     */
    public boolean isRecipe(ItemStack inputOne, ItemStack inputTwo) {
        return inputOne.isSimilar(itemOne) && inputOne.getAmount() >= itemOne.getAmount() && inputTwo.isSimilar(itemTwo)
                && inputTwo.getAmount() >= itemTwo.getAmount() ||
                inputOne.isSimilar(itemTwo) && inputOne.getAmount() >= itemTwo.getAmount() &&
                        inputTwo.isSimilar(itemOne) && inputTwo.getAmount() >= itemOne.getAmount();
    }

    @Override
    public String toString() {
        return "Item One: " + itemOne.getType() + ", amount: " +itemOne.getAmount() + "\nItem Two: " + itemTwo.getType() +
                ", amount: " +itemTwo.getAmount() + "\nOutput Item: " + out.getType() + ", amount: " + out.getAmount();
    }
}
