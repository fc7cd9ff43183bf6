// Command framework stand-in (see README).
package dev.obvovik.acf;

public abstract class BaseCommand {
}
