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
import common.ValueMapper
import app.repository.RaceRepository
import app.repository.RankingRepository
import app.tasks.ViewModelTask
import app.util.combineLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.Participant
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import nu.veldezo.event_core.data.model.RaceSummary
import nu.veldezo.event_core.data.model.StateResult
import nu.veldezo.shared.data.network.Status
import prefs.RankingPrefs
import ranking.RankingListItem
import app.db.RankingFilterQuery
import storage.runDbQuery
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Ranking

class RankingDetailViewModel(
    state: SavedStateHandle,
    val raceRepository: RaceRepository,
    val rankingRepository: RankingRepository,
    val senderHolder: SenderHolder,
    /** Follows and unfollows the ranking's participants (the star of a row). */
    val participantRepository: app.repository.ParticipantRepository,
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
    val rankings = selectedRankingId.switchMap(SearchRankingTransform(this, 0)) as MutableLiveData<List<Ranking>>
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

    /** The race the rankings are of (declared before the init below, whose load task reads it). */
    val raceLiveData = MutableLiveData<RaceSummary?>()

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

    // The names the rankings screen's listeners and loaders read (RankingClickListener, RankingUpdateObserver,
    // RankingChangeObserver, RankingListInsetsListener, loadRankingByRace, loadRankingMeta).

    /** The ranking shown. */
    val selectedRanking: MutableLiveData<Ranking?> get() = filter

    /** The id of the ranking whose pages are shown; set only when it changes. */
    val pageSignal = MutableLiveData<Long?>()

    /** The merged rows; emptied when the race has no rankings. */
    val mergedRankings = MutableLiveData<List<Any>>()

    /** The ranking's linked participant (the profile's own), from the ranking's meta. */
    val selectedRankingInput = MutableLiveData<Participant?>()

    val selectedParticipantInput: MutableLiveData<Participant?>
        get() = selectedRankingInput

    /** The link to the page of the ranking that holds the linked participant. */
    var currentFilter: String? = null

    /** Set when the list is to scroll to the selected participant. */
    val scrollToSelectedParticipant = MutableLiveData(false)

    /** The participant picked in the list (null: none). */
    val selectedId = MutableLiveData<Long?>()

    /** The ranking picked among the race's disciplines (null: none). */
    val selectedRankingState: Any?
        get() = rankingSelection.value

    /** The page load running (null: none). */
    val loadingState: Job?
        get() = loadJob

    /** A load starts. */
    fun initialize() {
        _isLoading.postValue(true)
    }

    /** A load is done. */
    fun advance() {
        _isLoading.postValue(false)
    }

    /** Reloads the ranking's first page and its meta. */
    suspend fun loadParticipants(rankingId: Long) {
        val race = raceLiveData.value?.id ?: raceId ?: return
        loadRankingMeta(this, race, rankingId, emptyMap())
    }

    /** Reloads the race's rankings. */
    suspend fun loadRankings() {
        val race = raceLiveData.value?.id ?: raceId ?: return
        loadRankingByRace(this, race, 0)
    }

    /** Loads the page of the ranking that holds the participants matching the term, then scrolls to them. */
    suspend fun findParticipant(term: String) {
        val race = raceLiveData.value?.id ?: raceId ?: return
        val ranking = pageSignal.value ?: rankingId ?: return
        initialize()
        try {
            val collection = rankingRepository.getRanking(race, ranking, term, emptyMap())
            updateRankings(collection, false, true)
            scrollToSelectedParticipant.value = true
        } finally {
            advance()
        }
    }

    /** Selects the loaded participant with this id. */
    suspend fun getParticipant(id: Long) {
        val participant = _items.value.orEmpty().firstOrNull { it is Participant && it.id == id } as Participant?
        if (participant != null) {
            selectedParticipantInput.value = participant
        }
    }

    /** Reloads the ranking's meta, which names the profile's own participant. */
    suspend fun loadProfile() {
        val ranking = pageSignal.value ?: rankingId ?: return
        loadParticipants(ranking)
    }

    // The names RankingListFragment reads (its list of groups and rows, the race picker, the ranking
    // filters and the date range); `rankings` above is the race's rankings, the fragment's rows are
    // rankingItems.

    /** The current event's races. */
    val races by lazy { raceRepository.observeRaces().asLiveData() }

    /** The screen's analytics (RankingListFragment logs `analytics.client.log(event)`): the sender holder. */
    val analytics: SenderHolder
        get() = senderHolder

    /** The race the rankings are of, as the race picker gives it. */
    val selectedRace: MutableLiveData<RaceSummary?> get() = raceLiveData

    /** The race's rankings, which the filter row offers. */
    val filters = MutableLiveData<List<Ranking>>(emptyList())

    /** The ranking shown; setting it loads that ranking. */
    val filter = object : MutableLiveData<Ranking?>() {
        override fun setValue(value: Ranking?) {
            val changed = value != this.value
            super.setValue(value)
            if (changed && value != null) loadRanking()
        }
    }

    val filterStart = MutableLiveData<Date?>()
    val filterEnd = MutableLiveData<Date?>()

    /** The date range as text ("" without one). */
    val dateText: LiveData<String> = filterEnd.map {
        val start = filterStart.value
        val end = it
        if (start == null || end == null) "" else {
            val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
            "${format.format(start)} - ${format.format(end)}"
        }
    }

    val loading = MutableLiveData(false)

    private var participants: List<Participant> = emptyList()
    private val closedGroups = mutableSetOf<String>()
    private var failed = false
    private var rankingLoads = 0

    /**
     * The loaded ranking's participants, as the other version of the rankings screen's change observer
     * (RankingChangeObserver kind 0) reads them and sets them back with a changed participant in its place;
     * a set list rebuilds the rows.
     */
    val rankedParticipants: MutableLiveData<List<Participant>> = object : MutableLiveData<List<Participant>>() {
        override fun getValue(): List<Participant> = participants

        override fun setValue(value: List<Participant>?) {
            participants = value.orEmpty()
            publish()
            super.setValue(value)
        }
    }

    /** The rows of the list. */
    val rankingItems = MutableLiveData<List<RankingListItem>>(emptyList())

    /** The profile's own participant in the ranking, null when not in it. */
    val currentUser = MutableLiveData<Participant?>()

    /** Whether the loaded ranking has no participants. */
    val isEmpty: LiveData<Boolean> = rankingItems.map { items -> !failed && items.none { it is RankingListItem.Row } }

    private val stateEvents = MutableSharedFlow<StateResult>(extraBufferCapacity = 1)

    /** Load failures, once each. */
    val state: SharedFlow<StateResult> = stateEvents

    /** The participant to open (the screen's navigation reads it). */
    val participantToOpen = MutableLiveData<Participant?>()

    fun setSelectedRace(race: RaceSummary) {
        RankingPrefs.lastRaceId = race.id
        selectedRace.value = race
        filter.value = null
        loadRaceRankings()
    }

    fun setFilterRange(start: Date, end: Date) {
        filterStart.value = start
        filterEnd.value = end
        loadRanking()
    }

    fun refresh() = loadRaceRankings()

    fun retry() = loadRaceRankings()

    fun openParticipant(participant: Participant) {
        participantToOpen.value = participant
    }

    /** Follows the participant, or unfollows a followed one; the rows show the stored state. */
    fun toggleFavorite(participant: Participant) {
        viewModelScope.launch {
            val result = if (participant.isFollowing == true) participantRepository.unfollow(participant)
            else participantRepository.follow(participant)
            val changed = result.data ?: return@launch
            participants = participants.map { if (it.id == changed.id) it.copy(isFollowing = changed.isFollowing) else it }
            publish()
        }
    }

    fun toggleGroup(group: RankingListItem.Group) {
        if (!closedGroups.remove(group.name)) closedGroups.add(group.name)
        publish()
    }

    /** The list position of the own participant's row, null when it is not shown. */
    suspend fun getCurrentUserPosition(): Int? {
        val own = currentUser.value ?: return null
        return rankingItems.value.orEmpty().indexOfLast { it is RankingListItem.Row && it.participant.id == own.id }
            .takeIf { it >= 0 }
    }

    /** Loads the selected race's rankings, then the selected (or first) one. */
    private fun loadRaceRankings() {
        val raceId = selectedRace.value?.id ?: return
        viewModelScope.launch {
            loading.value = true
            try {
                val result = rankingRepository.getRankings(raceId)
                if (result.status == Status.ERROR) throw IOException(result.message)
                val list = result.data.orEmpty()
                filters.value = list
                val selected = filter.value?.takeIf { it in list } ?: list.firstOrNull()
                if (selected == null) {
                    rankingLoads++
                    filter.value = null
                    participants = emptyList()
                    currentUser.value = null
                    publish()
                } else if (selected != filter.value) filter.value = selected else loadRanking()
            } catch (e: Exception) {
                fail(e)
            } finally {
                loading.value = false
            }
        }
    }

    /** Loads the selected ranking's participants (within the date range, when one is set). */
    private fun loadRanking() {
        val raceId = selectedRace.value?.id ?: return
        val ranking = filter.value ?: return
        val range = filterStart.value?.let { start -> filterEnd.value?.let { end -> start to end } }
        val parameters = range?.let { (start, end) ->
            mapOf("start" to start.toInstant().toString(), "end" to end.toInstant().toString())
        }.orEmpty()
        val load = ++rankingLoads
        viewModelScope.launch {
            loading.value = true
            try {
                // A filterable ranking loads with its stored filter (RankingViewModelCallback kinds 2 to 4).
                val dao = rankingRepository.rankingFilterDao
                val stored = if (ranking.filterable) runDbQuery(RankingFilterQuery(ranking.id, dao, 0), dao.database, true, false) else null
                val result = rankingRepository.getRanking(raceId, ranking.id, stored?.parameters.orEmpty() + parameters)
                if (load != rankingLoads) return@launch
                if (result.status == Status.ERROR) throw IOException(result.message)
                failed = false
                participants = result.data?.items.orEmpty()
                currentUser.value = participants.firstOrNull { it.isLinkedParticipant }
                publish()
            } catch (e: Exception) {
                if (load == rankingLoads) fail(e)
            } finally {
                if (load == rankingLoads) loading.value = false
            }
        }
    }

    private fun fail(error: Throwable) {
        failed = true
        rankingItems.value = listOf(RankingListItem.Failed)
        stateEvents.tryEmit(StateResult.Failed(error))
    }

    /** Builds the rows: the favourites group (when any are followed), then the whole ranking. */
    private fun publish() {
        val items = mutableListOf<RankingListItem>()
        val favorites = participants.filter { it.isFollowing == true }
        if (favorites.isNotEmpty()) {
            items.add(RankingListItem.Group(FAVORITES, FAVORITES !in closedGroups))
            if (FAVORITES !in closedGroups) favorites.mapTo(items) { RankingListItem.Row(it, true) }
        }
        val name = filter.value?.name.orEmpty()
        items.add(RankingListItem.Group(name, name !in closedGroups))
        if (name !in closedGroups) participants.mapTo(items) { RankingListItem.Row(it, it.isFollowing == true) }
        rankingItems.value = items
    }

    init {
        // The race of the navigation arguments, else the race picked last time, as RankingListFragment shows it.
        (raceId ?: RankingPrefs.lastRaceId)?.let { raceId -> selectedRace.value = RaceSummary(raceId, "", null) }
        loadRaceRankings()
        // the event's races, which the race picker lists (it shows only the stored ones)
        viewModelScope.launch { raceRepository.syncRaces() }
        // A filter stored for the shown ranking (the filter screen's apply) loads it again with the filter.
        viewModelScope.launch {
            rankingRepository.rankingFilterDao.database.invalidationTracker.createFlow("ranking_filter", emitInitialState = false)
                .collect { if (filter.value?.filterable == true) loadRanking() }
        }
    }

    private companion object {
        const val FAVORITES = "\u2605"
    }
}
