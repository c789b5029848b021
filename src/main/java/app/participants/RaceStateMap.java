/*
 * Maps RaceState ordinals to case numbers BEFORE 1, AFTER 2, DURING 3, unlike
 * ParticipantStateMap's order. Unlisted ordinals stay 0, and a constant missing at runtime is
 * skipped.
 */
package app.participants;

import nu.veldezo.event_core.data.model.RaceState;

public abstract class RaceStateMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] is = new int[RaceState.values().length];
        try {
            is[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RaceState.AFTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RaceState.DURING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = is;
    }
}
