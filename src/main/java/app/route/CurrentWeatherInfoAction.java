/*
 * Describes a navigation action from the route map to the current-weather screen. The argument
 * bundle carries a day string and a fixed isNow flag of true. Equality and hashing depend on the
 * day string alone, because isNow never varies between instances.
 */
package app.route;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.tracking.markers.HashUtils;

public final class CurrentWeatherInfoAction implements NavDirections {
    public final String a;

    public CurrentWeatherInfoAction(String str) {
        this.a = str;
    }

    @Override
    public final int getActionId() {
        return R.id.action_route_map_to_current_weather_info;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("day", this.a);
        // isNow is always written as true; no constructor argument controls it.
        bundle.putBoolean("isNow", true);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentWeatherInfoAction)) {
            return false;
        }
        CurrentWeatherInfoAction currentWeatherInfoAction = (CurrentWeatherInfoAction) obj;
        // The day must be non-null, since a null a would throw here and again in hashCode.
        if (!this.a.equals(currentWeatherInfoAction.a)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash of true is added in place of the second field, so the result has the
        // same shape as a combination of day and isNow.
        return Boolean.hashCode(true) + (this.a.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ActionRouteMapToCurrentWeatherInfo(day=", this.a, ", isNow=true)");
    }
}
