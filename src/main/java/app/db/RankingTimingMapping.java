/*
 * Builds two arrays indexed by ordinal. RankingStatus maps OFFICIAL to 1 and UNOFFICIAL to 2.
 * TimingType maps CHIPTIME to 1, RACETIME to 2 and GUNTIME to 3. Any other slot stays 0.
 */
package app.db;

import nu.veldezo.event_core.data.model.RankingStatus;
import nu.veldezo.event_core.data.model.TimingType;

public abstract class RankingTimingMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RankingStatus;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$TimingType;

    static
    {
        // Each table is sized from its own enum's values(), so the two arrays can differ in
        // length.
        int[] statusOrdinals = new int[RankingStatus.values().length];
        try {
            statusOrdinals[RankingStatus.OFFICIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusOrdinals[RankingStatus.UNOFFICIAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RankingStatus = statusOrdinals;
        // These numbers belong to TimingType alone. RaceStartType in SportMapping numbers GUNTIME
        // 1 and CHIPTIME 2, so a case number from one table must not be read against the other.
        int[] timingOrdinals = new int[TimingType.values().length];
        try {
            timingOrdinals[TimingType.CHIPTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            timingOrdinals[TimingType.RACETIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            timingOrdinals[TimingType.GUNTIME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$TimingType = timingOrdinals;
    }
}
