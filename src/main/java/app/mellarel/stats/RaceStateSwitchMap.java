/*
 * Table indexed by RaceState ordinal: DURING maps to 1 and every other state stays 0. If DURING
 * raises NoSuchFieldError, the error is swallowed and no entry is set.
 */
package app.mellarel.stats;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] mapping = new int[RaceState.values().length];
        try {
            mapping[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = mapping;
    }
}
