/*
 * One callable for the search participants screen, whose algorithmId picks how the argument is
 * used. Id 0 sets the query, 1 hides the keyboard and opens a tapped participant's map marker, 2
 * sets the refresh spinner, and any other id submits the result list.
 */
package app.participants

import app.ui.util.hideKeyboard
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment

class SearchParticipantsDispatcher(
    val fragment: SearchParticipantsFragment,
    val algorithmId: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (algorithmId) {
            0 -> {
                val query = param as String
                fragment.searchViewModel.setQuery(query)
            }

            1 -> {
                fragment.hideKeyboard(fragment.binding.searchEditText.windowToken)
                val participant = param
                // Rows that are not participants, such as the footer string, still hide the
                // keyboard but navigate nowhere.
                if (participant is Participant) {
                    fragment._navArgs.value.navigateSafely(participant.getMapMarker())
                }
            }

            2 -> {
                val isLoading = param as Boolean
                fragment.binding.swipeRefresh.isRefreshing = isLoading
            }

            else -> {
                val participants = param as List<Any>
                // The load-more footer is added only while pagination reports a next link; missing
                // pagination counts as no next page.
                fragment.participantsAdapter.submitItems(
                    participants = participants,
                    hasMoreItems = fragment.searchViewModel.pagination?.links?.next != null
                )
            }
        }
    }
}
