/*
 * Builds three arrays indexed by ordinal, one each for Sport, RaceStartType and
 * PassingTriggerType. Each array gives the listed constants case numbers counting up from 1 in the
 * order written and leaves any other slot at 0. The three tables are built one after another in a
 * single static initializer, and each field is assigned only once its array is full.
 */
package app.db;

import nu.veldezo.event_core.data.model.PassingTriggerType;
import nu.veldezo.event_core.data.model.RaceStartType;
import nu.veldezo.event_core.data.model.Sport;

public abstract class SportMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$Sport;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType;
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType;

    static
    {
        // Sport gets 22 numbered constants, from RUNNING as 1 through UNKNOWN as 22. If the enum
        // has more constants at runtime, their slots stay 0 and match none of these numbers.
        int[] sportOrdinals = new int[Sport.values().length];
        try {
            // Each constant is set in its own try, so a NoSuchFieldError for one, such as a Sport
            // without ROWING, leaves only that slot at 0 and the rest are still set.
            sportOrdinals[Sport.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.CYCLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.SWIMMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.WALKING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.TRIATHLON.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.INLINE_SKATING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.ICE_SKATING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.OBSTACLE_RUN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.DUATHLON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.HANDCYCLE_RACE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.WHEELCHAIR_RACE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.MOTOR_SPORTS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.MOUNTAIN_BIKE.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.CROSS_COUNTRY_SKIING_BIATHLON.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.HORSE_RACING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.ALPINE_SKIING_SNOWBOARD.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.CANOE_KAYAK.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.ROWING.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.SNOWBOARDING.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.OTHER_SPORTS.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            sportOrdinals[Sport.MELLAREL.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        // UNKNOWN takes the last number, 22, like any other listed constant, so it differs from an
        // unlisted value, which reads 0.
        try {
            sportOrdinals[Sport.UNKNOWN.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$Sport = sportOrdinals;
        // Here GUNTIME is 1 and CHIPTIME is 2, the reverse of TimingType in RankingTimingMapping,
        // where CHIPTIME is 1 and GUNTIME is 3.
        int[] startTypeOrdinals = new int[RaceStartType.values().length];
        try {
            startTypeOrdinals[RaceStartType.GUNTIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            startTypeOrdinals[RaceStartType.CHIPTIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$RaceStartType = startTypeOrdinals;
        // This gives TIMELINE 1, DISTANCE 2 and MIXED 3. If the enum declares them in that order,
        // the array reads {1, 2, 3}; any other order puts the same numbers in different slots.
        int[] triggerTypeOrdinals = new int[PassingTriggerType.values().length];
        try {
            triggerTypeOrdinals[PassingTriggerType.TIMELINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triggerTypeOrdinals[PassingTriggerType.DISTANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triggerTypeOrdinals[PassingTriggerType.MIXED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // All three fields are set during class initialization, so any thread that reads them sees
        // the filled arrays.
        $SwitchMap$nu$veldezo$event_core$data$model$PassingTriggerType = triggerTypeOrdinals;
    }
}
