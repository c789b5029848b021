/*
 * Describes a navigation action from the route map to the race-detail screen, passing the race id
 * as a long. Two instances with the same id are equal and hash alike, so two actions for one race
 * count as the same destination.
 */
package app.route;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.lambda.SqlText;

public final class RaceDetailAction implements NavDirections {
    public final long a;

    public RaceDetailAction(long j7) {
        this.a = j7;
    }

    @Override
    public final int getActionId() {
        return R.id.action_route_map_to_race_detail;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This key must match the argument name the destination reads; renaming it on only one
        // side loses the id.
        bundle.putLong("raceId", this.a);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RaceDetailAction)) {
            return false;
        }
        if (this.a != ((RaceDetailAction) obj).a) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return SqlText.concat(this.a, "ActionRouteMapToRaceDetail(raceId=", ")");
    }
}
