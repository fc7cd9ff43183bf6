// Stand-in server API (see README).
package org.bukkit;

public class Location {
}
