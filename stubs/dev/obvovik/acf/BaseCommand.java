// Stand-in for the shaded command framework (see README): what a command class extends.
package dev.obvovik.acf;

public abstract class BaseCommand {
}
