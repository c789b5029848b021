/*
 * A single callback class whose kind decides what an incoming value means for the search screen.
 * Kind 0 opens a participant's details, 1 runs a search, 2 sets the refresh spinner, and any other
 * kind submits results to the adapter. Each branch casts the value to the type it expects, so a
 * value of another type throws ClassCastException.
 */
package app.ranking

import app.ui.util.hideKeyboard
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchRankingCallback(
    val fragment: SearchRankingFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        when (kind) {
            0 -> {
                val participant = item as Participant
                // The keyboard is dismissed through the search bar's window token before
                // navigating, so it does not stay open over the next screen.
                fragment.hideKeyboard(fragment.binding.searchBar.windowToken)
                fragment.navController.navigateSafely(participant.detailDirections())
            }

            1 -> {
                val query = item as String
                fragment.viewModel.search(query)
            }

            2 -> {
                val refreshing = item as Boolean
                fragment.binding.swipeRefresh.setRefreshing(refreshing)
            }

            else -> {
                val participants = item as List<Participant>
                // The first flag is true only when the first ranking's currentPosition is not 1
                // and a next page exists. For example, position 3 with a next page gives true,
                // while no rankings or a null position counts as 1 and gives false. The second
                // flag is true whenever a previous page exists.
                fragment.adapter.submitParticipants(
                    participants,
                    (fragment.viewModel.rankings.value?.firstOrNull()?.currentPosition
                        ?: 1) != 1 && fragment.viewModel.nextPage != null,
                    fragment.viewModel.previousPage != null
                )
            }
        }

    }
}
