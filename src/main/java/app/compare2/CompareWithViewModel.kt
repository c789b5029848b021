package app.compare2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.ParticipantRepository
import app.repository.RankingRepository
import nu.veldezo.shared.data.network.Status
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.SearchWidgetState
import nu.veldezo.shared.data.model.Pagination

/**
 * Declared nowhere in the sources; written from its users: the DI graph (SwitchingProvider2 kind 5 builds it with
 * the saved state, the participant and the ranking repositories), the compare screen's callbacks (ContentLambda:
 * updateSearchWidgetState, onParticipantSelected, onAddParticipants, onTabItemClicked, loadMoreParticipants,
 * onQueryChanged; ReceiverFunction 20..23 reads the same state), the loading lambdas (CompareWithLoadingLambda:
 * loadParticipants, loadPage and the loading flags) with their continuations (ParticipantsContinuation,
 * LoadPageContinuation call the static forms), and SearchStateLoader, which combines the ten inputs below into
 * the screen's CompareWithUiState. Tab 0 lists the participants found by the search; each other tab is one
 * ranking of the race (navigation argument raceId) and lists its participants.
 */
class CompareWithViewModel(
    private val handle: SavedStateHandle,
    private val participantRepository: ParticipantRepository,
    private val rankingRepository: RankingRepository,
) : ViewModel() {

    /** the race whose rankings are offered as tabs (navigation argument, absent: no ranking tabs) */
    private val raceId: Long? = handle.get<Long>("raceId")?.takeIf { it >= 0 }

    val searchWidgetState = MutableStateFlow(SearchWidgetState.CLOSED)

    /** the ids of the participants picked for the comparison */
    val selectedIds = MutableStateFlow<Set<Long>>(emptySet())

    /** the race's rankings, one tab each after the default tab */
    val rankings = MutableStateFlow<List<Ranking>>(emptyList())

    /** the participants of the selected ranking */
    val searchResults = MutableStateFlow<List<Participant>>(emptyList())

    /** the participants the search text found (tab 0) */
    val entries = MutableStateFlow<List<Participant>>(emptyList())

    /** true once the picked participants are to be added: the screen then lists only those */
    val isFiltered = MutableStateFlow(false)

    val query = MutableStateFlow<String?>(null)

    /** the id of the selected ranking, null on tab 0 */
    val raceDetails = MutableStateFlow<Long?>(null)

    /** the selected ranking, null on tab 0 */
    var selectedRace: Long? = null

    var searchJob: Job? = null

    val _isLoading = MutableStateFlow(false)
    val _isLoadingNextPage = MutableStateFlow(false)

    /** the page the next loadMoreParticipants loads, null when the last page is shown */
    val nextPage = MutableStateFlow<Long?>(null)

    val uiState: StateFlow<CompareWithUiState?> = combine(
        listOf(
            selectedIds, rankings, searchResults, entries, isFiltered, query, searchWidgetState, raceDetails,
            _isLoading, _isLoadingNextPage,
        )
    ) { inputs ->
        // SearchStateLoader never suspends: it returns the combined state at once.
        SearchStateLoader(null).invoke(
            inputs[0], inputs[1], inputs[2], inputs[3], inputs[4], inputs[5], inputs[6], inputs[7], inputs[8],
            inputs[9], null,
        ) as CompareWithUiState
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        val race = raceId
        if (race != null) {
            viewModelScope.launch {
                val result = rankingRepository.getRankings(race)
                if (result.status == Status.SUCCESS) rankings.value = result.data.orEmpty()
            }
        }
    }

    fun updateSearchWidgetState(state: SearchWidgetState) {
        searchWidgetState.value = state
    }

    /** Picks the participant, or drops it when it was picked already. */
    fun onParticipantSelected(participantId: Long) {
        val current = selectedIds.value
        selectedIds.value = if (participantId in current) current - participantId else current + participantId
    }

    /** Adds the picked participants: the list shows only them, and their ids go back through the saved state. */
    fun onAddParticipants() {
        isFiltered.value = true
        handle[ADDED_PARTICIPANT_IDS] = selectedIds.value.toLongArray()
    }

    /** A ranking tab (its ranking id) or the default tab (null). */
    fun onTabItemClicked(rankingId: Long?) {
        selectedRace = rankingId
        raceDetails.value = rankingId
        searchResults.value = emptyList()
        nextPage.value = null
        if (rankingId != null) {
            viewModelScope.launch { loadPage(1L, query.value) }
        }
    }

    fun loadMoreParticipants() {
        val text = query.value.orEmpty()
        viewModelScope.launch { loadNextPage(text) }
    }

    /** A new search text: the running search is cancelled and a new one started. */
    fun onQueryChanged(text: String?) {
        query.value = text
        searchJob?.cancel()
        searchJob = viewModelScope.launch { loadQuery(text.orEmpty()) }
    }

    /** Loads the first page for the search text: the found participants on tab 0, else the selected ranking's. */
    suspend fun loadParticipants(query: String?) {
        if (selectedRace != null) {
            loadPage(1L, query)
            return
        }
        if (query.isNullOrBlank()) {
            entries.value = emptyList()
            nextPage.value = null
            return
        }
        val page = participantRepository.getParticipants(query)
        entries.value = page.items
        nextPage.value = null
    }

    /** Loads one page of the selected ranking's participants matching the search text (page 1 replaces). */
    suspend fun loadPage(page: Long, query: String?) {
        val race = raceId ?: return
        val ranking = selectedRace ?: return
        val result = rankingRepository.getRanking(race, ranking, query.orEmpty(), mapOf("page" to page.toString()))
        searchResults.value = if (page <= 1L) result.items else searchResults.value + result.items
        nextPage.value = result.pagination.nextPage()
    }

    private fun Pagination?.nextPage(): Long? =
        if (this != null && currentPage < totalPages) (currentPage + 1).toLong() else null

    /** The search text as the compare screen's field hands it on (ContentLambda's onQueryChange reference). */
    fun onQueryChange(text: String) = onQueryChanged(text)

    /** Pull to refresh: loads the first page of the shown tab again for the current search text. */
    fun refreshResults() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch { loadParticipants(query.value) }
    }

    companion object {
        /** the saved-state key under which onAddParticipants leaves the picked ids */
        const val ADDED_PARTICIPANT_IDS = "added_participant_ids"

        /** loadParticipants as the continuations resume it */
        @JvmStatic
        suspend fun loadParticipants(owner: CompareWithViewModel, query: String?) = owner.loadParticipants(query)

        /** loadPage as the continuations resume it */
        @JvmStatic
        suspend fun loadPage(owner: CompareWithViewModel, page: Long, query: String?) = owner.loadPage(page, query)
    }

    /**
     * The searched participants as paged data, as the other version's compare-with screen (CompareWithFragment) collects
     * them: the search results, one page.
     */
    val searchedOpponents: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<Participant>>
        get() = kotlinx.coroutines.flow.flow { searchResults.collect { emit(androidx.paging.PagingData.from(it)) } }

    /** The search text, as the compare-with screen (CompareWithFragment) reads it. */
    val searchQuery: StateFlow<String?>
        get() = query
}
