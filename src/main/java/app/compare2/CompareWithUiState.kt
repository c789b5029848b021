/*
 * Holds one snapshot of the compare screen's state: search text and widget state, selected tab,
 * tab title resource ids, displayed and added participants, and enable and loading flags.
 */
package app.compare2

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.SearchWidgetState

data class CompareWithUiState(
    val query: String?,
    val selectedTabIndex: Int,
    val searchWidgetState: SearchWidgetState,
    val tabItems: List<Int>,
    val displayParticipants: List<Participant>,
    val addedParticipants: List<Participant>,
    val isEnabled: Boolean,
    val isLoading: Boolean,
    val isLoadingNextPage: Boolean,
)
