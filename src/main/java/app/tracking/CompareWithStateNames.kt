package app.tracking

import app.compare2.CompareWithUiState
import nu.veldezo.event_core.data.model.Participant

// The compare-with state's fields under the names the tracking content (ContentLambda) reads them by, in
// the order app.compare2.CompareWithScreen takes them: the selected tab, the tabs, the listed
// participants, whether adding is enabled, and the two loading flags.
val CompareWithUiState.selectedCount: Int get() = selectedTabIndex
val CompareWithUiState.participants: List<Int> get() = tabItems
val CompareWithUiState.selectedParticipants: List<Participant> get() = displayParticipants
val CompareWithUiState.isLoadingMore: Boolean get() = isEnabled
val CompareWithUiState.isRefreshing: Boolean get() = isLoading
val CompareWithUiState.hasError: Boolean get() = isLoadingNextPage
