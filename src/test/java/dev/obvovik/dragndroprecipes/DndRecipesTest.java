package dev.obvovik.dragndroprecipes;

import static org.junit.jupiter.api.Assertions.*;

import com.github.stefvanschie.inventoryframework.gui.type.util.Gui;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import org.bukkit.Material;
import org.bukkit.StandInServer;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class DndRecipesTest {
    @TempDir
    File folder;
    StandInServer server;

    /** Each start is a new server, so IF must register its listener again. */
    @BeforeEach
    void start() throws Exception {
        // The flag is static, so reflection resets it to false with a null target.
        Field registered = Gui.class.getDeclaredField("hasRegisteredListeners");
        registered.setAccessible(true);
        registered.set(null, false);
        server = new StandInServer(folder);
    }

    void says(String expected, String... lines) {
        for (String line : lines)
            server.run(line);
        // Checks only the latest message, naming the last line on failure.
        assertEquals(expected, server.steve.messages.get(server.steve.messages.size() - 1), lines[lines.length - 1]);
    }

    /**
     * An empty slot reads as "null".
     */
    String slot(int slot) { return String.valueOf(server.steve.getInventory().getItem(slot)); }

    String recipe(String name) { return DndRecipes.getInstance().getRecipeManager().recipeInfo(name); }

    String stored() throws Exception { return Files.readString(new File(folder, "recipes.yml").toPath()); }

    void create(String name) {
        // Moves 2 diamonds, 1 stick and 3 coal from raw slots 54 to 56 into menu slots 20, 22 and
        // 24, then confirms at 39.
        says("Successfully created " + name + " recipe!", "give diamond 2", "give stick 1", "give coal 3", "/recipe create " + name,
                "click 54", "click 20", "click 55", "click 22", "click 56", "click 24", "click 39");
    }

    @Test
    void startWritesTheFilesAndRegistersBothNames() {
        for (String file : List.of("config.yml", "messages.yml", "recipes.yml"))
            assertTrue(new File(folder, file).exists(), file);
        says("There are no recipes yet.", "/dndrecipe list");
        says("There are no recipes yet.", "/recipe list");
    }

    @Test
    void listRemoveAndTheNameChecks() throws Exception {
        create("a");
        create("b");
        says("b", "/recipe list");
        // The two creation messages come first, so the list sits at indexes 2 to 4.
        assertEquals(List.of("Recipes:", "a", "b"), server.steve.messages.subList(2, 5));
        says("Successfully removed a recipe!", "/dndrecipe remove a");
        assertFalse(stored().contains("a:"));
        for (String command : List.of("remove", "replace", "info"))
            says("No recipe has that name.", "/recipe " + command + " a");
        says("A recipe with that name already exists.", "/recipe create b");
        for (String command : List.of("create", "replace", "remove", "info"))
            says("Usage: /recipe " + command + " <name>", "/recipe " + command);
    }

    @Test
    void reloadReadsTheEditedFiles() throws Exception {
        // The files change on disk, so only the reload can bring in the new texts and setting.
        Files.writeString(new File(folder, "messages.yml").toPath(), "General:\n  config-reload: done\n  no-recipes: none\n");
        Files.writeString(new File(folder, "config.yml").toPath(), "two-way-crafting: false\n");
        says("done", "/recipe reload");
        says("none", "/recipe list");
        assertFalse(server.plugin.getConfig().getBoolean("two-way-crafting"));
    }

    @Test
    void permissionsUsageAndTabCompletion() {
        create("apple");
        create("bread");
        // Names complete by typed prefix; a word past the name gets nothing.
        assertEquals(List.of("bread"), server.tabComplete(server.steve, "recipe remove b"));
        assertEquals(List.of(), server.tabComplete(server.steve, "recipe info apple "));
        assertTrue(server.tabComplete(server.steve, "recipe ").contains("reload"));
        server.run("/recipe nope");
        // Two creation messages precede the usage line, hence index 2.
        assertTrue(server.steve.messages.get(2).startsWith("Usage: /recipe <"));
        // After deop the remove is refused, apple stays, and every subcommand drops out of
        // completion.
        says("I'm sorry, but you do not have permission to perform this command.", "deop", "/recipe remove apple");
        assertEquals(List.of(), server.tabComplete(server.steve, "recipe "));
        assertNotNull(recipe("apple"));
    }

    @Test
    void createMenu() throws Exception {
        // Confirming after clicks on slots 0 and 21 is refused, and the pane at slot 0 stays.
        says("Please fill all three slots.", "/recipe create x", "click 0", "click 21", "click 39");
        assertEquals(Material.GRAY_STAINED_GLASS_PANE, server.steve.getOpenInventory().getTopInventory().getItem(0).getType());
        says("Recipe cancelled.", "click 41");
        create("x");
        assertEquals("Item One: DIAMOND, amount: 2\nItem Two: STICK, amount: 1\nOutput Item: COAL, amount: 3", recipe("x"));
        assertTrue(stored().contains("x:"));
        // The placed items are used up, leaving slot 0 empty.
        assertEquals("null", slot(0));
        // Cancelling gives the placed stone back to slot 0.
        says("Recipe cancelled.", "give stone", "/recipe create y", "click 54", "click 22", "click 41");
        assertEquals("STONE x1", slot(0));
    }

    @Test
    void replaceMenu() throws Exception {
        create("x");
        says("Successfully created x recipe!", "give emerald", "/recipe replace x", "click 54", "click 24", "click 39");
        assertTrue(recipe("x").endsWith("Output Item: EMERALD, amount: 1"));
        assertTrue(stored().contains("EMERALD"));
        // Closing a replace menu without confirming puts nothing into slot 0.
        server.run("/recipe replace x");
        server.run("close");
        assertEquals("null", slot(0));
    }

    @Test
    void infoMenuGivesCopiesToAdminsOnly() {
        create("x");
        server.run("/recipe info x");
        server.run("click 11");
        server.run("deop");
        // With only dndrecipe.info, clicking 13 gives no copy and leaves the recipe unchanged; as
        // op, click 11 gave the diamonds.
        server.steve.permissions.add("dndrecipe.info");
        server.run("/recipe info x");
        server.run("click 13");
        assertEquals(List.of("DIAMOND x2", "null"), List.of(slot(0), slot(1)));
        assertTrue(recipe("x").startsWith("Item One: DIAMOND, amount: 2"));
    }

    @Test
    void craftingBothWaysOrOneWay() {
        create("x");
        // 5 diamonds and 3 sticks end as 1, 1 and 6 coal: two crafts of 2 diamonds and 1 stick
        // into 3 coal.
        for (String line : List.of("give diamond 5", "give stick 3", "click 0", "click 1", "click 2", "click 1", "click 2"))
            server.run(line);
        assertEquals("STICK x1", String.valueOf(server.steve.getItemOnCursor()));
        assertEquals(List.of("COAL x6", "null", "DIAMOND x1"), List.of(slot(0), slot(1), slot(2)));
        // Now the stick dropped on the two diamonds only swaps onto the cursor.
        server.plugin.getConfig().set("two-way-crafting", false);
        server.run("give diamond");
        server.run("click 2");
        assertEquals("DIAMOND x2", String.valueOf(server.steve.getItemOnCursor()));
    }

    @Test
    void fullInventoryDropsTheOutput() {
        create("x");
        server.run("give stick 2");
        // 35 free slots of 64 make 2240 stones, filling all but the sticks' slot.
        server.run("give stone 2240");
        server.steve.setItemOnCursor(new ItemStack(Material.DIAMOND, 2));
        // One craft uses a stick, and its 3 coal cannot fit.
        says("Your inventory is full, the output was dropped at your feet.", "click 0");
        assertEquals("STICK x1", slot(0));
    }

    @Test
    void recipesSurviveARestart() throws Exception {
        create("x");
        // A new server on the same folder must reload the recipe from recipes.yml.
        server.plugin.onDisable();
        start();
        says("x", "/recipe list");
        assertTrue(recipe("x").startsWith("Item One: DIAMOND, amount: 2"));
    }
}
