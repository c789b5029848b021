package participant.detail;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;
import androidx.navigation.NavDirections;

/**
 * Action with no fields: rankingId and raceId are always -1. Every instance is therefore equal and
 * shares one hash.
 */
public final class ActionToRankingList implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putLong("rankingId", -1L);
        bundle.putLong("raceId", -1L);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_participantDetailBottomSheetFragment_to_ranking_list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionToRankingList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(-1L) is 0, because the high and low words are both all ones and XOR to 0.
        // The result is 0 + 0 * 31 = 0.
        return Long.hashCode(-1L) + (Long.hashCode(-1L) * 31);
    }

    @Override
    public final String toString() {
        return "ActionParticipantDetailBottomSheetFragmentToRankingList(rankingId=-1, raceId=-1)";
    }
}
