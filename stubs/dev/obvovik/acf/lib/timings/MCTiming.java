// Command framework stand-in (see README).
package dev.obvovik.acf.lib.timings;

public abstract class MCTiming {
    public abstract MCTiming startTiming();

    public abstract void stopTiming();
}
