/*
 * Navigation action that carries one race id to the race list destination. getArguments packs the
 * id into a Bundle, and equality, hashing and the text form all depend only on that id.
 */
package app.ranking;

import android.os.Bundle;

import app.lambda.SqlText;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class ActionRankingListToRaceList implements NavDirections {

    public final long selectedRaceId;

    public ActionRankingListToRaceList(long j) {
        this.selectedRaceId = j;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The id is stored as a long under the exact key "selectedRaceId", and whatever reads the
        // bundle must use that same key to get it back.
        bundle.putLong("selectedRaceId", this.selectedRaceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_race_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionRankingListToRaceList)) {
            return false;
        }

        // Two actions are equal only when their ids match, which keeps equals consistent with
        // hashCode, since both use the same single field.
        return this.selectedRaceId == ((ActionRankingListToRaceList) obj).selectedRaceId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.selectedRaceId);
    }

    @Override
    public final String toString() {
        return SqlText.wrapLong(this.selectedRaceId, "ActionRankingListToRaceList(selectedRaceId=", ")");
    }
}
