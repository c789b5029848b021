package nu.veldezo.event_core.feature.ranking

import androidx.navigation.NavDirections
import app.ranking.ActionRankingListToRaceList

/** The rankings' Safe Args directions (declared nowhere in the sources; written from RankingListFragment). */
class RankingListFragmentDirections private constructor() {
    companion object {
        /** To the race list, with the race selected there (-1 for none). */
        fun actionRankingToRaceList(selectedRaceId: Long = -1L): NavDirections = ActionRankingListToRaceList(selectedRaceId)
    }
}
