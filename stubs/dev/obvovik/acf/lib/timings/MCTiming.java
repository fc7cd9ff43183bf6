// Stand-in for the shaded command framework (see README): the timing that EmptyTiming extends.
package dev.obvovik.acf.lib.timings;

public abstract class MCTiming {
    public abstract MCTiming startTiming();

    public abstract void stopTiming();
}
