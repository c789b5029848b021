/*
 * Builds once, at class load, an int table indexed by UpdateHeaderType ordinal, in which UPDATES
 * maps to 1 and every other constant stays 0.
 */
package app.timeline;

import nu.veldezo.event_core.feature.timeline.UpdateHeaderType;

// Ordinal lookup table for switches over UpdateHeaderType.
public abstract class UpdateHeaderTypeMapper {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType;

    static {
        int[] mapping = new int[UpdateHeaderType.values().length];
        try {
            // NoSuchFieldError is swallowed, so the table still builds with no entry set if
            // UPDATES is absent from the enum at runtime.
            mapping[UpdateHeaderType.UPDATES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$feature$timeline$UpdateHeaderType = mapping;
    }
}
