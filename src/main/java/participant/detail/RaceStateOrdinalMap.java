/*
 * Maps each RaceState ordinal to a switch case number: DURING maps to 1 and every other state to
 * 0.
 */
package participant.detail;

import nu.veldezo.event_core.data.model.RaceState;

// Switch map over RaceState ordinals.
public abstract class RaceStateOrdinalMap {

    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        int[] map = new int[RaceState.values().length];
        // The NoSuchFieldError catch lets class setup finish with DURING unmapped rather than
        // fail.
        try {
            map[RaceState.DURING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = map;
    }
}
