/*
 * Navigation action to the search ranking screen that carries a race id and a ranking id.
 * getArguments stores both under "raceId" and "rankingId", the same keys
 * SearchRankingFragmentArgs.fromBundle requires. Equality, hashing and the text form use both ids.
 */
package app.ranking;

import android.os.Bundle;

import app.event.model.StringHelpers;
import app.lambda.SqlText;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class ActionRankingListToSearchRankingFragment implements NavDirections {

    public final long raceId;

    public final long rankingId;

    public ActionRankingListToSearchRankingFragment(long j, long j2) {
        this.raceId = j;
        this.rankingId = j2;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("raceId", this.raceId);
        bundle.putLong("rankingId", this.rankingId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_ranking_list_to_searchRankingFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ActionRankingListToSearchRankingFragment)) {
            return false;
        }

        ActionRankingListToSearchRankingFragment actionRankingListToSearchRankingFragment = (ActionRankingListToSearchRankingFragment) obj;
        // The race id is checked first, and a mismatch on either id makes the two actions unequal.
        if (this.raceId != actionRankingListToSearchRankingFragment.raceId) {
            return false;
        }

        return this.rankingId == actionRankingListToSearchRankingFragment.rankingId;
    }

    public final int hashCode() {
        // The two hashes are combined as raceHash * 31 + rankingHash, so swapping the ids usually
        // changes the result; for example raceId 2 and rankingId 5 give 2*31+5 = 67.
        return Long.hashCode(this.rankingId) + (Long.hashCode(this.raceId) * 31);
    }

    public final String toString() {
        // The text is built in two steps through the helper builder: it starts from the race id
        // and ends with the ranking id and ")".
        StringBuilder startLongBuilder = StringHelpers.startLongBuilder(this.raceId, "ActionRankingListToSearchRankingFragment(raceId=", ", rankingId=");
        return SqlText.finishLong(this.rankingId, ")", startLongBuilder);
    }
}
