// Stand-in server API (see README).
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.yaml.snakeyaml.*;

public class YamlConfiguration extends FileConfiguration {

    public void load(File file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            Map<String, Object> loaded = new Yaml().load(reader);
            map.clear();
            if (loaded != null)
                map.putAll(loaded);
        }
    }

    public void save(File file) throws IOException {
        file.getAbsoluteFile().getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        Files.writeString(file.toPath(), map.isEmpty() ? "" : new Yaml(options).dump(map));
    }

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        // Bukkit logs read failures other than a missing file; here they are silent.
        try {
            config.load(file);
        } catch (IOException ignored) {
        }
        return config;
    }
}
