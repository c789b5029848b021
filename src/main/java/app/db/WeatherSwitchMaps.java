/*
 * Builds two int tables when the class loads, giving each WeatherCondition and
 * WeatherAlertSeverity ordinal a fixed case number. WeatherForecastLoader.access$conditionToString
 * switches on the condition table, so the numbers here must stay in step with its cases 1 to 18. A
 * slot left at 0 sends that method to its NoWhenBranchMatchedException.
 */
package app.db;

import nu.veldezo.event_core.data.model.WeatherAlertSeverity;
import nu.veldezo.event_core.data.model.WeatherCondition;

public abstract class WeatherSwitchMaps {
    /**
     * Indexed by WeatherCondition ordinal and holding 1 to 18 in the order the static block
     * assigns them; for example, HAZE maps to 4 and HEAVY_RAIN to 18.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$WeatherCondition;
    /**
     * Indexed by WeatherAlertSeverity ordinal: EXTREME is 1, SEVERE 2, MODERATE 3, MINOR 4 and
     * UNKNOWN 5.
     */
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$WeatherAlertSeverity;

    static {
        // values().length makes every ordinal a valid index, and Java zero-fills the array, so any
        // constant not assigned below keeps 0.
        int[] conditionMap = new int[WeatherCondition.values().length];
        try {
            // Each assignment sits in its own try, so a constant missing at run time raises
            // NoSuchFieldError for that slot only. The rest of the table still fills and class
            // initialization completes.
            conditionMap[WeatherCondition.CLEAR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.CLOUDY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.FOGGY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.HAZE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.MOSTLY_CLEAR.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.MOSTLY_CLOUDY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.PARTLY_CLOUDY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.SMOKY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.RAIN.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.DRIZZLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.SNOW.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.WINDY.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.THUNDERSTORM.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.HAIL.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.ISOLATED_THUNDERSTORMS.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.STRONG_STORMS.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.BLOWING_DUST.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            conditionMap[WeatherCondition.HEAVY_RAIN.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Assigned only once fully filled, since these static finals are set a single time during
        // class initialization.
        $SwitchMap$nu$veldezo$event_core$data$model$WeatherCondition = conditionMap;
        // Built the same way as the condition table. Case numbers follow the listing order, not
        // the enum's ordinals, so reordering the enum leaves them unchanged.
        int[] severityMap = new int[WeatherAlertSeverity.values().length];
        try {
            severityMap[WeatherAlertSeverity.EXTREME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[WeatherAlertSeverity.SEVERE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[WeatherAlertSeverity.MODERATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[WeatherAlertSeverity.MINOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            severityMap[WeatherAlertSeverity.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$WeatherAlertSeverity = severityMap;
    }
}
