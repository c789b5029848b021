package app.filter

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment

/**
 * The ranking filter screen seen as the sheet it is shown in (declared nowhere in the sources; written from
 * RankingFilterClickListener, whose modes 0 and 2 close the sheet): dismiss pops the screen off the back stack,
 * as the fragment's own close buttons do.
 */
class RankingFilterSheet(private val fragment: Fragment) {
    fun dismiss() {
        fragment.findNavController().popBackStack()
    }
}

/** The sheet of this filter screen, for RankingFilterClickListener. */
val RankingFilterFragment.settings: RankingFilterSheet get() = RankingFilterSheet(this)
