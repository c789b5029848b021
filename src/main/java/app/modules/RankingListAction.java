/*
 * Describes the navigation step to a ranking list, identified by a ranking id together with a race
 * id. Both longs go into the arguments Bundle, and equals, hashCode and toString all use the pair.
 * Instances match only when both ids agree.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class RankingListAction implements NavDirections {
    public final long rankingId;
    public final long raceId;

    public RankingListAction(long rankingId, long raceId) {
        this.rankingId = rankingId;
        this.raceId = raceId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("rankingId", this.rankingId);
        bundle.putLong("raceId", this.raceId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_ranking_list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RankingListAction)) {
            return false;
        }
        RankingListAction rankingListAction = (RankingListAction) obj;
        // The ranking id is checked first, and a mismatch there returns false without looking at
        // raceId.
        if (this.rankingId != rankingListAction.rankingId) {
            return false;
        }
        if (this.raceId != rankingListAction.raceId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, rankingId 2 and raceId 3 give 2 * 31 + 3 = 65, while the swapped pair gives
        // 3 * 31 + 2 = 95. The order of the ids therefore affects the hash.
        int hashCode = Long.hashCode(this.rankingId) * 31;
        return Long.hashCode(this.raceId) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalRankingList(rankingId=");
        sb.append(this.rankingId);
        sb.append(", raceId=");
        // SqlText.appendLongSuffix receives raceId, the closing ")" and the builder already
        // holding the prefix and rankingId. Its result is returned as the text.
        return SqlText.appendLongSuffix(this.raceId, ")", sb);
    }
}
