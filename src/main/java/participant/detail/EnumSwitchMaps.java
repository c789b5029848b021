/*
 * Builds two static lookup tables, one for ElevationGainSlope and one for RaceState. Each table
 * turns an enum ordinal into a small case number. Both are filled once in the static initializer
 * and then published through the public final fields.
 */
package participant.detail;

import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.feature.timetable.ElevationGainSlope;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timetable$ElevationGainSlope;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceState;

    static {
        // Sized from values() at run time, so every ordinal of the loaded enum is a valid index.
        // Slots for constants not assigned below stay 0.
        int[] slopeMap = new int[ElevationGainSlope.values().length];
        try {
            // Each assignment has its own try. If a constant is missing at run time, the
            // NoSuchFieldError skips only that entry and leaves its slot 0, while the rest are
            // still filled. DOWNHILL maps to 1, UPHILL to 2 and FLAT to 3.
            slopeMap[ElevationGainSlope.DOWNHILL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            slopeMap[ElevationGainSlope.UPHILL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            slopeMap[ElevationGainSlope.FLAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned once, after all three slope entries are set.
        $SwitchMap$nu$veldezo$event_core$feature$timetable$ElevationGainSlope = slopeMap;
        int[] raceStateMap = new int[RaceState.values().length];
        try {
            // Same scheme for RaceState: BEFORE maps to 1, DURING to 2 and AFTER to 3.
            raceStateMap[RaceState.BEFORE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            raceStateMap[RaceState.DURING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            raceStateMap[RaceState.AFTER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$RaceState = raceStateMap;
    }
}
