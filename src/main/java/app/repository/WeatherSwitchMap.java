/*
 * Fills two int tables, each as long as its enum's values(), so a switch can branch on
 * table[constant.ordinal()]. Five WeatherCondition constants get cases 1 to 5 and four
 * WeatherForecastSport constants get 1 to 4, while every other constant keeps 0. Both tables are
 * built once, in the static initializer, before either field can be read.
 */
package app.repository;

import nu.veldezo.event_core.data.model.WeatherCondition;
import nu.veldezo.event_core.feature.weather.WeatherForecastSport;

// Ordinal lookup tables for switches over the weather enums.
public abstract class WeatherSwitchMap {
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$WeatherCondition;
    public static final int[] $SwitchMap$nu$veldezo$event_core$feature$weather$WeatherForecastSport;

    static {
        int[] conditionMap = new int[WeatherCondition.values().length];
        // Each store has its own try, so a constant absent at run time throws NoSuchFieldError
        // only for that slot, which stays 0, and the remaining entries are still filled.
        try {
            conditionMap[WeatherCondition.THUNDERSTORM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            conditionMap[WeatherCondition.BLOWING_DUST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            conditionMap[WeatherCondition.HAIL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            conditionMap[WeatherCondition.ISOLATED_THUNDERSTORMS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            conditionMap[WeatherCondition.STRONG_STORMS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$data$model$WeatherCondition = conditionMap;
        int[] sportMap = new int[WeatherForecastSport.values().length];
        try {
            sportMap[WeatherForecastSport.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sportMap[WeatherForecastSport.CYCLING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            sportMap[WeatherForecastSport.WALKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            sportMap[WeatherForecastSport.SWIMMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$nu$veldezo$event_core$feature$weather$WeatherForecastSport = sportMap;
    }
}
