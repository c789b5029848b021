package app.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.coroutines.FunctionWrapper
import app.livedata.combineLatest
import app.loading.RaceParticipantsRefresh
import app.mapping.RaceSelectionMapper
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import profile.setup.ProfileSetupCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

/**
 * ViewModel that loads the races and the participants of the selected race.
 */
class RaceParticipantsViewModel(
    val raceRepository: RaceRepository,
    val participantsRepository: ParticipantRepository,
    profileRepository: ProfileRepository,
    val profileCache: AnalyticsTracker?
) : BaseViewModel() {
    var pagination: Pagination? = null

    var pendingRace: Any = emptyMap<Any, Any>()

    /**
     * Starts at -1, the same id as the all-races entry in ParticipantsEventHandler.
     */
    val raceIdFlow = MutableStateFlow(-1L)

    // Races combined with the selected race id
    val racesLiveData = combineLatest(raceRepository.observeRaces().asLiveData(), raceIdFlow.asLiveData())
        .map(RaceSelectionMapper(26))

    // The stored profile; the screen observes it and reloads the races and participants when it changes
    // (ParticipantsEventHandler code 4). asLiveData collects only while observed.
    val profile = profileRepository.observeProfile().asLiveData()

    // Participants of the selected race
    val participantsLiveData = MediatorLiveData<List<Participant>>()
    val participantsView = participantsLiveData

    /**
     * This block must stay below participantsLiveData. Init blocks and initializers run in order,
     * so moving it up would reach a null field.
     */
    init {
        // This is a second LiveData over raceIdFlow, separate from the one feeding racesLiveData.
        val raceIdLiveData = raceIdFlow.asLiveData()
        participantsLiveData.addSource(raceIdLiveData, FunctionWrapper(ProfileSetupCallback(21, this), 29))
    }

    //  ----------------------------------------------------------------------------
    //  Requests
    //  ----------------------------------------------------------------------------

    fun appendPage(paginatedData: PagedCollection<Participant>, requestID: Boolean) {
        pagination = paginatedData.pagination
        val items = paginatedData.items
        // When requestID is true the page replaces earlier results. Observers are notified twice:
        // once with an empty list, then with the page.
        if (requestID) {
            participantsLiveData.value = emptyList()
        }
        val current = participantsLiveData.value
        val updated = current?.toMutableList() ?: ArrayList()
        updated.addAll(items)
        participantsLiveData.value = updated
    }

    /** Initiate the sync logic */
    fun loadRaceData() {
        // The two jobs run independently, so the participant refresh does not wait for the race
        // sync.
        viewModelScope.launch {
            ParticipantsLoadCoroutine(this@RaceParticipantsViewModel, 1).execute()
        }

        // The id is read once, so a later selection does not change this refresh.
        val raceId = raceIdFlow.value
        viewModelScope.launch {
            RaceParticipantsRefresh(this@RaceParticipantsViewModel, raceId).execute()
        }
    }

    // The members below are what FindParticipantsFragment reads; declared nowhere in the sources, written from
    // that caller onto this view model's own state.

    /** The analytics tracker the screen tracks its events through (the DI graph passes it as profileCache). */
    val analytics: AnalyticsTracker
        get() = profileCache!!

    /** The races with the selected one marked, for the race selector. */
    val races
        get() = racesLiveData

    /** The selected race's participants. */
    val participants
        get() = participantsView

    /** Whether a load runs (the swipe refresh spinner). */
    val isLoading
        get() = isLoadingState

    /** Selects the race (the all-races entry has id -1); the participants of that race load. */
    fun selectRace(race: app.event.model.SelectableRace) {
        raceIdFlow.value = race.race.id
    }

    /** Reloads the races and the selected race's participants. */
    fun refresh() = loadRaceData()

    /** Where the screen goes next (participant detail, search, settings); the fragment navigates to each once. */
    val navigation = app.lifecycle.LiveEvent<androidx.navigation.NavDirections>(1)

    /** Whether the race filter (the race selector) shows; the filter button toggles it. */
    val isRaceFilterVisible = androidx.lifecycle.MutableLiveData(true)

    /** Opens the participant's detail sheet (global action, argument participantId). */
    fun openParticipant(participant: Any?) {
        navigation.value = object : androidx.navigation.NavDirections {
            override val actionId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_participantDetailBottomSheetFragment
            override val arguments = android.os.Bundle().apply { putLong("participantId", (participant as Participant).id) }
        }
    }

    /** Opens the search screen. */
    fun onSearchClicked() {
        navigation.value = androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_findParticipantsFragment_to_searchParticipantsFragment)
    }

    /** The action button (preferences icon) opens the settings. */
    fun onActionClicked() {
        navigation.value = androidx.navigation.ActionOnlyNavDirections(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_findParticipantsFragment_to_settingsFragment)
    }

    /** Shows or hides the race filter. */
    fun onFilterClicked() {
        isRaceFilterVisible.value = isRaceFilterVisible.value != true
    }

    /** The selected race's participants, as the participants list's update observer rewrites them (ObserverDispatcher kind 20). */
    val participantsLive: androidx.lifecycle.MutableLiveData<List<Participant>>
        get() = participantsLiveData

    /** The participant's live tracking (on the participant repository). */
    val trackingRepository get() = app.repository.TrackingRepository(participantsRepository)

    /**
     * Written from its caller (ParticipantsLoadCoroutine mode 1: the race sync starts after it resumes); nothing
     * else says what it waits for, so it only suspends once.
     */
    suspend fun awaitReady() = kotlinx.coroutines.yield()

    // The members the other version's participants page load (app.motion.loadParticipantsPage: first page and
    // followed participants side by side, the page's participants replaced by their followed entries) calls;
    // declared nowhere in the sources, written from that caller onto this view model's own state.

    /** The followed participants by id ([pendingRace], the map this view model starts with). */
    @Suppress("UNCHECKED_CAST")
    var followingMap: Map<Long, Participant>
        get() = pendingRace as Map<Long, Participant>
        set(value) {
            pendingRace = value
        }

    /** A refresh begins: the paging starts over and the loading state shows. */
    fun prepareRefresh() {
        pagination = null
        isLoadingState.value = true
    }

    /** The first page of the current event's participants of the race [raceId] (all races for -1). */
    suspend fun fetchPage(raceId: Long) = app.util.SharedUtils.runNetworkCall {
        participantsRepository.participantApi.searchParticipants(app.event.CurrentEvent.eventId, "", raceId.takeIf { it != -1L })
    }

    /** The current event's followed participants. */
    suspend fun fetchFollowing() = participantsRepository.observeParticipants(app.event.CurrentEvent.eventId)

    /**
     * Appends the page after the last one loaded (its pagination's next link), followed participants in place of
     * their entries, and ends the refresh's loading state; with no next page only the loading state ends.
     */
    suspend fun loadNext() {
        val next = pagination?.links?.next
        if (next != null) {
            runCatching { participantsRepository.participantApi.getParticipantsPage(next) }.getOrNull()?.let { page ->
                appendPage(PagedCollection(page.pagination, page.items.map { followingMap[it.id] ?: it }), false)
            }
        }
        isLoadingState.value = false
    }
}
