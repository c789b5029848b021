/*
 * Navigation directions to the weather forecast bottom sheet for one day string, with isNow always
 * false. Equality and hashing use only the day, since isNow never varies. The hash still mixes in
 * the constant flag so it keeps the shape of a two-field hash.
 */
package explore;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.tracking.markers.HashUtils;

import androidx.navigation.NavDirections;

public final class ExploreWeatherAction implements NavDirections {
    public final String day;

    public ExploreWeatherAction(String str) {
        // The day must not be null, because equals and hashCode call methods on it.
        this.day = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("day", this.day);
        // Both keys are always written. isNow is fixed to false, so every instance asks for a
        // chosen day rather than the current moment.
        bundle.putBoolean("isNow", false);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_weatherForecastBottomSheet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ExploreWeatherAction) {
            ExploreWeatherAction exploreFragmentDirections = (ExploreWeatherAction) obj;
            if (this.day.equals(exploreFragmentDirections.day)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a day whose hash is h, the result is 31*h + 1237, since Boolean.hashCode(false) is
        // 1237.
        return Boolean.hashCode(false) + (this.day.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return HashUtils.concat("ActionToWeatherForecastBottomSheet(day=", this.day, ", isNow=false)");
    }
}
