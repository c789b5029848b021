/*
 * Maps each Sport ordinal to a case number from 1 to 20 in one static table. The table is filled
 * when the class initializes and exposed through a public final field.
 */
package participant.detail;

import nu.veldezo.event_core.data.model.Sport;

public abstract class SportSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$Sport;

    static {
        // Sized from Sport.values() at run time, so every ordinal is a valid index. A constant not
        // assigned below keeps 0.
        int[] sportMap = new int[Sport.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time skips only that entry
            // through NoSuchFieldError. Numbers follow the order of these statements; for example,
            // CYCLING gets 1, RUNNING 19 and OBSTACLE_RUN 20.
            sportMap[Sport.CYCLING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.WALKING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.INLINE_SKATING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.ICE_SKATING.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.HANDCYCLE_RACE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.WHEELCHAIR_RACE.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.MOTOR_SPORTS.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.MOUNTAIN_BIKE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.CROSS_COUNTRY_SKIING_BIATHLON.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.HORSE_RACING.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.ALPINE_SKIING_SNOWBOARD.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.CANOE_KAYAK.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.OTHER_SPORTS.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.SWIMMING.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.ROWING.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.TRIATHLON.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.DUATHLON.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.MELLAREL.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.RUNNING.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            sportMap[Sport.OBSTACLE_RUN.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {
        }
        // Assigned once, after every entry has been attempted, so the field only ever holds the
        // filled table.
        $SwitchMap$nu$veldezo$event_core$data$model$Sport = sportMap;
    }
}
