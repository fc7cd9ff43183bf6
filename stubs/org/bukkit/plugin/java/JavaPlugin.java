// Stand-in server API (see README).
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import java.util.logging.Logger;
import org.bukkit.*;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin loaded;
    private String name;
    private File dataFolder;
    private FileConfiguration config;

    /** Creates the main class that plugin.yml names. */
    public static JavaPlugin load(File dataFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        loaded = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        loaded.name = description.get("name");
        loaded.dataFolder = dataFolder != null ? dataFolder : new File("plugins", loaded.name);
        return loaded;
    }

    /**
     * This ignores clazz and returns whatever plugin load last created, while Bukkit finds the
     * plugin whose class loader loaded clazz.
     */
    public static JavaPlugin getProvidingPlugin(Class<?> clazz) { return loaded; }

    public void onEnable() {}

    public void onDisable() {}

    public String getName() { return name; }

    public Logger getLogger() { return Logger.getLogger(name); }

    public Server getServer() { return Bukkit.getServer(); }

    public File getDataFolder() { return dataFolder; }

    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        try (InputStream in = JavaPlugin.class.getResourceAsStream("/" + resourcePath)) {
            if (replace || !file.exists()) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), in.readAllBytes());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveDefaultConfig() { saveResource("config.yml", false); }

    public FileConfiguration getConfig() {
        if (config == null)
            reloadConfig();
        return config;
    }

    /**
     * Unlike Bukkit, this does not set the bundled config.yml as defaults, so keys missing from
     * the file are not filled in.
     */
    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml")); }
}
