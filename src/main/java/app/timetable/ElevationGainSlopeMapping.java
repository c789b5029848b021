package app.timetable;

import nu.veldezo.event_core.feature.timetable.ElevationGainSlope;

/**
 * The switch map of a {@code when} over {@link ElevationGainSlope} (the class kotlinc writes for it; declared
 * nowhere in the sources): by ordinal, DOWNHILL is case 1, UPHILL case 2, FLAT case 3.
 */
public final class ElevationGainSlopeMapping {
    private ElevationGainSlopeMapping() {
    }

    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$timetable$ElevationGainSlope;

    static {
        int[] map = new int[ElevationGainSlope.values().length];
        map[ElevationGainSlope.DOWNHILL.ordinal()] = 1;
        map[ElevationGainSlope.UPHILL.ordinal()] = 2;
        map[ElevationGainSlope.FLAT.ordinal()] = 3;
        $SwitchMap$nu$veldezo$event_core$feature$timetable$ElevationGainSlope = map;
    }
}
