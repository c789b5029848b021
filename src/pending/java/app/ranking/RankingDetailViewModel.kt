package app.ranking

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.toMediator
import app.mapping.ValueMapper
import app.repository.RaceRepository
import app.repository.RankingRepository
import app.tasks.ViewModelTask
import app.util.combineLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingDetailViewModel(
    state: SavedStateHandle,
    val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    val senderHolder: SenderHolder
) : BaseViewModel() {

    var searchJob: Job? = null
    var previousCursor: String? = null
    var nextCursor: String? = null
    var searchText: String? = null
    var loadJob: Job? = null

    val rankingId: Long?
    val raceId: Long?

    init {
        // Navigation arguments default to -1, which stands for "not set"
        val rankingIdArgument: Long = if (state.contains("rankingId")) {
            // A key that is present but holds null is rejected; only a missing key falls back to
            // -1.
            state.get<Long>("rankingId")
                ?: throw IllegalArgumentException("Argument \"rankingId\" of type long does not support null values")
        } else {
            -1L
        }
        val raceIdArgument: Long = if (state.contains("raceId")) {
            state.get<Long>("raceId")
                ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        } else {
            -1L
        }
        // An explicit -1 argument is also treated as absent, so raceId -1 becomes null just like a
        // missing key.
        rankingId = rankingIdArgument.takeIf { it != -1L }
        raceId = raceIdArgument.takeIf { it != -1L }
    }

    val rankingIdFlow = MutableLiveData<Long?>()
    /**
     * Posting the same id again does not emit, so the rankings switchMap is not re-run.
     */
    val selectedRankingId = rankingIdFlow.distinctUntilChanged()
    val rankings = selectedRankingId.switchMap(SearchRankingTransform(this, 0))
    val rankingDisciplineInput = MutableLiveData<Any?>()
    val rankingSelection = MutableLiveData<Any?>()
    val rankingDisciplineData = rankingSelection.switchMap(SearchRankingTransform(this, 1))
    val disciplineSelection = combineLatest(rankingDisciplineInput, rankingSelection).map(ValueMapper(13))
    val pagedRankings = rankingSelection.switchMap(SearchRankingTransform(this, 2))
    val hasPagedRankings = pagedRankings.map(ValueMapper(14))
    val rankingWithDisciplines = combineLatest(selectedRankingId, rankingSelection).map(ValueMapper(15))

    /**
     * Both paged rankings and discipline data write into this one list, and items exposes this
     * same instance.
     */
    val _items = MediatorLiveData<List<Any>>().apply {
        addSource(pagedRankings, SearchRankingTransform(this@RankingDetailViewModel, 3))
        addSource(rankingDisciplineData, SearchRankingTransform(this@RankingDetailViewModel, 4))
    }
    val items = _items

    val _query = MutableLiveData<Any?>()
    val query = _query
    val queryState = query.map(ValueMapper(16))

    val _searchResults = MediatorLiveData<Any?>().apply {
        addSource(combineLatest(query, rankings), SearchRankingTransform(this@RankingDetailViewModel, 5))
    }
    val searchResults = _searchResults

    val _isLoading = MutableLiveData(false)
    val isLoading = toMediator(_isLoading)

    init {
        // This init runs after every property above is initialized, so the launched task can read
        // them. Placed earlier, it would find them still null.
        viewModelScope.launch(block = ViewModelTask(this, null, 24))
    }

    // Puts the page's rankings before or after the current items, optionally starting from an empty list
    fun addRankings(collection: RankingPagedCollection?, prepend: Boolean, clear: Boolean) {
        val newItems = collection?.data ?: emptyList()
        // Clearing first leaves currentItems empty, and observers get an empty list before the
        // merged one.
        if (clear) {
            _items.value = emptyList()
        }
        val currentItems = _items.value?.toMutableList() ?: ArrayList()
        val mergedItems = ArrayList<Any>()
        // With current [a, b] and new [c], prepend gives [c, a, b] and append gives [a, b, c]. A
        // null collection adds nothing.
        if (prepend) {
            mergedItems.addAll(newItems)
            mergedItems.addAll(currentItems)
        } else {
            mergedItems.addAll(currentItems)
            mergedItems.addAll(newItems)
        }
        // setValue has to be called on the main thread.
        _items.value = mergedItems
    }

    fun selectRanking(id: Long?) {
        // Only a different id drops the old selection, and it is cleared before the new id is
        // posted.
        if (id != rankingIdFlow.value) {
            rankingSelection.value = null
        }
        // Resetting the cursor starts the load from the first page, even when the id is unchanged.
        nextCursor = null
        rankingIdFlow.value = id
        // A null id clears the selection without starting a load.
        if (id != null) {
            viewModelScope.launch(block = RankingLoadTask(this, id, null, 0))
        }
    }

    // The names the page loader (loadRankingPage, loadRankingMeta) uses: the next page's cursor, the
    // previous page's cursor, and the merge of a page into the items.
    var pendingPageToken: String?
        get() = nextCursor
        set(value) {
            nextCursor = value
        }

    var searchTerm: String?
        get() = previousCursor
        set(value) {
            previousCursor = value
        }

    fun updateRankings(collection: RankingPagedCollection?, prepend: Boolean, clear: Boolean) =
        addRankings(collection, prepend, clear)
}
