/*
 * Navigation directions from explore to the timetable screen that carry one race id in the
 * argument bundle under "raceId". Equality and hashing depend on the id alone: two actions are
 * equal exactly when their ids match.
 */
package explore;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import app.lambda.SqlText;

import androidx.navigation.NavDirections;

public final class ExploreTimetableAction implements NavDirections {
    public final long raceId;

    public ExploreTimetableAction(long j) {
        this.raceId = j;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Always the same action id, so the destination is fixed and only the bundle varies.
        return R.id.action_explore_to_timetableFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExploreTimetableAction)) {
            return false;
        }
        return this.raceId == ((ExploreTimetableAction) obj).raceId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which stays consistent with the
        // id-only equals.
        return Long.hashCode(this.raceId);
    }

    @Override
    public final String toString() {
        return SqlText.wrap(this.raceId, "ActionExploreToTimetableFragment(raceId=", ")");
    }
}
