/*
 * Navigation action that carries one ranking id to the ranking filter screen. Arguments, equality,
 * hash code and text form all depend only on that id, so two actions with the same id are
 * interchangeable.
 */
package app.ranking;

import android.os.Bundle;

import app.lambda.SqlText;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class ActionRankingListToRankingFilterFragment implements NavDirections {

    public final long rankingId;

    public ActionRankingListToRankingFilterFragment(long j) {
        this.rankingId = j;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // "rankingId" is the key under which the receiving side must look the value up.
        bundle.putLong("rankingId", this.rankingId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_rankingFilterFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionRankingListToRankingFilterFragment)) {
            return false;
        }

        // Only the id is compared, and hashCode uses the same field so that the two stay
        // consistent.
        return this.rankingId == ((ActionRankingListToRankingFilterFragment) obj).rankingId;
    }

    public final int hashCode() {
        return Long.hashCode(this.rankingId);
    }

    public final String toString() {
        return SqlText.wrapLong(this.rankingId, "ActionRankingListToRankingFilterFragment(rankingId=", ")");
    }
}
