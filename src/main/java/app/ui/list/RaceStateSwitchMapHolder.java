/*
 * Maps each RaceState ordinal to a switch case number: BEFORE to 1, AFTER to 2, DURING to 3.
 */
package app.ui.list;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateSwitchMapHolder {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] mapping = new int[RaceState.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is swallowed, leaving
            // that slot at 0.
            mapping[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[RaceState.DURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = mapping;
    }
}
