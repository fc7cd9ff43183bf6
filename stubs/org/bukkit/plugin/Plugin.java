// Stand-in server API (see README).
package org.bukkit.plugin;

import java.util.logging.Logger;

public interface Plugin {
    String getName();
    Logger getLogger();
}
