// Stand-in for the server (see README): a menu's inventory, or, as PlayerInv, a player's 36 slots and off hand.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

public class StandInInventory implements Inventory {
    private final ItemStack[] items;
    private final InventoryHolder holder;
    final String title;
    final List<HumanEntity> viewers = new ArrayList<>();

    StandInInventory(InventoryHolder holder, int size, String title) {
        this.items = new ItemStack[size];
        this.holder = holder;
        this.title = title;
    }

    /** The stack, or null where it is empty: none, AIR or an amount of 0. */
    static ItemStack present(ItemStack item) {
        return item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item;
    }

    public int getSize() { return items.length; }

    public ItemStack getItem(int index) { return present(items[index]); }

    public void setItem(int index, ItemStack item) { items[index] = present(item) == null ? null : item.clone(); }

    /** Tops up similar stacks, then fills empty slots; answers what did not fit by argument index. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        HashMap<Integer, ItemStack> leftover = new HashMap<>();
        for (int i = 0; i < stacks.length; i++) {
            ItemStack rest = stacks[i].clone();
            for (int pass = 0; pass < 2; pass++) {
                for (int slot = 0; slot < items.length && rest.getAmount() > 0; slot++) {
                    ItemStack here = getItem(slot);
                    if (pass == 0 ? here == null || !here.isSimilar(rest) : here != null)
                        continue;
                    if (here == null) {
                        here = items[slot] = rest.clone();
                        here.setAmount(0);
                    }
                    int moved = Math.min(rest.getAmount(), rest.getMaxStackSize() - here.getAmount());
                    here.setAmount(here.getAmount() + moved);
                    rest.setAmount(rest.getAmount() - moved);
                }
            }
            if (rest.getAmount() > 0)
                leftover.put(i, rest);
        }
        return leftover;
    }

    public void clear() { Arrays.fill(items, null); }

    public List<HumanEntity> getViewers() { return new ArrayList<>(viewers); }

    public InventoryHolder getHolder() { return holder; }

    @Override
    public String toString() {
        StringJoiner filled = new StringJoiner(", ");
        for (int slot = 0; slot < items.length; slot++)
            if (getItem(slot) != null)
                filled.add(slot + ": " + items[slot]);
        return filled.toString();
    }

    static class PlayerInv extends StandInInventory implements PlayerInventory {
        private ItemStack offHand;

        /**
         * Only the 36 main slots; Bukkit's player inventory also holds armor and off hand, 41 in
         * all.
         */
        PlayerInv() { super(null, 36, "Inventory"); }

        /**
         * Null when empty, where Bukkit gives an AIR stack.
         */
        public ItemStack getItemInOffHand() { return offHand; }

        public void setItemInOffHand(ItemStack item) { offHand = item; }
    }
}
