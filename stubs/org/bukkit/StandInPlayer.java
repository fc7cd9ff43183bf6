// Stand-in for the server (see README): the one online player, Steve, and his left clicks.
package org.bukkit;

import static org.bukkit.event.inventory.InventoryAction.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.*;
import org.bukkit.inventory.*;

public class StandInPlayer implements Player {
    public final List<String> messages = new ArrayList<>();
    public boolean op = true;
    public final Set<String> permissions = new HashSet<>();
    private final StandInInventory.PlayerInv inventory = new StandInInventory.PlayerInv();
    private ItemStack cursor;
    private InventoryView menu;

    public void sendMessage(String message) {
        // Strips color codes before recording; a real client renders them.
        messages.add(message = message.replaceAll("\u00a7.", ""));
        System.out.println("[to Steve] " + message);
    }

    /**
     * Ops pass every check here; in Bukkit an op gets only permissions whose default allows ops.
     */
    public boolean hasPermission(String name) { return op || permissions.contains(name); }

    public Location getLocation() { return new Location(); }

    public World getWorld() {
        return (location, item) -> {
            System.out.println("Dropped at Steve's feet: " + item);
            return null;
        };
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("Steve hears " + sound);
    }

    public PlayerInventory getInventory() { return inventory; }

    public InventoryView getOpenInventory() { return menu != null ? menu : new InventoryView(inventory, this, "Inventory"); }

    public InventoryView openInventory(Inventory inventory) {
        // Fires no open event, unlike Bukkit.
        closeInventory();
        StandInInventory opened = (StandInInventory) inventory;
        opened.viewers.add(this);
        return menu = new InventoryView(opened, this, opened.title);
    }

    public void closeInventory() {
        if (menu != null) {
            Bukkit.server.callEvent(new InventoryCloseEvent(menu));
            ((StandInInventory) menu.getTopInventory()).viewers.remove(this);
            menu = null;
        }
    }

    public ItemStack getItemOnCursor() { return cursor; }

    public void setItemOnCursor(ItemStack item) { cursor = item; }

    /** A left click on a raw slot of the open view, with the action that the server would choose. */
    public void click(int rawSlot) {
        InventoryView view = getOpenInventory();
        Inventory clicked = view.getInventory(rawSlot);
        int slot = view.convertSlot(rawSlot);
        ItemStack current = clicked.getItem(slot);
        cursor = StandInInventory.present(cursor);
        // A similar stack always gets PLACE_ALL, ignoring the stack limit the server checks before
        // choosing PLACE_SOME.
        InventoryAction action = current == null ? cursor == null ? NOTHING : PLACE_ALL
                : cursor == null ? PICKUP_ALL : current.isSimilar(cursor) ? PLACE_ALL : SWAP_WITH_CURSOR;
        InventoryClickEvent event = new InventoryClickEvent(view, InventoryType.SlotType.CONTAINER, rawSlot, ClickType.LEFT, action);
        Bukkit.server.callEvent(event);
        if (event.isCancelled() || action == NOTHING)
            return;
        if (action == PLACE_ALL && current != null)
            cursor.setAmount(cursor.getAmount() + current.getAmount());
        clicked.setItem(slot, action == PICKUP_ALL ? null : cursor);
        cursor = action == PLACE_ALL ? null : current;
    }

    public void look() {
        if (menu != null)
            System.out.println("Menu \"" + menu.getTitle().replaceAll("\u00a7.", "") + "\": " + menu.getTopInventory());
        System.out.println("Cursor: " + StandInInventory.present(cursor) + "\nInventory: " + inventory);
    }
}
