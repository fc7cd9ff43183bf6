/*
 * A no-op timing whose start returns itself and whose stop does nothing.
 */
package dev.obvovik.acf.lib.timings;

class EmptyTiming extends MCTiming {

    @Override
    public final MCTiming startTiming() {return this;}

    @Override
    public final void stopTiming() {}
}
