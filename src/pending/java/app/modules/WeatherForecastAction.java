package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.tracking.markers.HashUtils;

/**
 * Directions to the weather forecast for one day; only day distinguishes instances.
 */
public final class WeatherForecastAction implements NavDirections {
    public final String day;

    public WeatherForecastAction(String day) {
        this.day = day;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("day", this.day);
        // isNow is always true from this action and is not a parameter.
        bundle.putBoolean("isNow", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_weather_forecast;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WeatherForecastAction)) {
            return false;
        }
        WeatherForecastAction weatherForecastAction = (WeatherForecastAction) obj;
        // day must be non-null; equals and hashCode both call methods on it.
        if (!this.day.equals(weatherForecastAction.day)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fixed isNow flag still feeds the hash: the day's hash times 31, plus 1231 for true.
        return Boolean.hashCode(true) + (this.day.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concatStrings("ActionGlobalWeatherForecast(day=", this.day, ", isNow=true)");
    }
}
