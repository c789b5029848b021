/*
 * Lookup table from a TimingLoopType ordinal to a case number used by switches.
 */
package app.raltafen;

import nu.veldezo.event_core.data.model.TimingLoopType;

/**
 * Maps the ordinal of each {@link TimingLoopType} to a switch case number.
 */
public abstract class TimingLoopTypeMapping {
    public static final int[] CASE_BY_ORDINAL;

    static {
        // The array is sized to the enum's constant count at run time, and any ordinal not
        // assigned below stays 0.
        int[] cases = new int[TimingLoopType.values().length];
        // Each assignment has its own NoSuchFieldError catch, so a constant missing at run time
        // only leaves its slot at 0 and does not stop class initialization.
        try {
            cases[TimingLoopType.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TimingLoopType.SPLIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[TimingLoopType.FINISH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        CASE_BY_ORDINAL = cases;
    }
}
