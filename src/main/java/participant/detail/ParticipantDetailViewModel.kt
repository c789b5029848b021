package participant.detail

import analytics.ParticipantAnalytics
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import blocks.LiveDataBlock
import com.mylaps.eventapp.maratoncdmxtelcel.R
import combiners.ParticipantRaceCombiner
import config.EventConfig
import dao.LivePassingQuery
import dao.ParticipantSplitQuery
import eventlog.EventParameters
import events.EventLiveData
import eventutil.LiveEvents
import flowcombine.CombinedFlow
import flowops.FlowOperator
import app.flow2.TransformedFlow
import imaging.MarkerImages
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import listutil.Lists
import livedata.LiveDataCombiner
import loader.ResourceLoader
import app.analytics.AnalyticsEvent as LogEvent
import app.tracking.markers.ParticipantMarkerAnimator as MapController
import mapdata.ParticipantMarker
import mapdata.RaceProgress
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.MapViewMode
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import repository.ParticipantFetch
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import roomflow.RoomFlows
import app.sequence.LambdaDispatch
import app.keystore.isSubscriptionActive

class ParticipantDetailViewModel(
    handle: SavedStateHandle,
    val application: Application,
    val profileRepository: ProfileRepository,
    val participantRepository: ParticipantRepository,
    val analyticsTracker: ParticipantAnalytics,
    val livePassingRepository: LivePassingRepository,
    val raceRepository: RaceRepository,
    gpsPingRepository: GpsPingRepository,
    val mapController: MapController,
    val resourceLoader: ResourceLoader
) : BaseViewModel() {

    var updateJob: Job? = null
    var loadJob: Job? = null
    val recapVideoResId: Int = R.raw.race_recap_background_video
    val args: ParticipantDetailArgs
    val participantId: Long

    /**
     * Property initializers and init blocks run in source order. This block must stay above
     * participantUi and every later property that reads participantId, or they would see 0.
     */
    init {
        // The key must be present and its value non-null. Either failure throws
        // IllegalArgumentException before anything is loaded.
        if (!handle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        val participantIdArg = handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
        args = ParticipantDetailArgs(participantIdArg)
        participantId = participantIdArg
    }

    val profileLiveData = profileRepository.profileFlow

    /**
     * distinctUntilChanged keeps the switchMaps built on participantUi (header, race) from
     * re-running when an equal participant is emitted again.
     */
    val participantUi = liveData(EmptyCoroutineContext, block = ParticipantFetch(participantRepository, participantId, null, 1)).distinctUntilChanged()

    val splits = run {
        val splitDao = participantRepository.splitDao
        // Room re-runs the split query whenever the participant_splits table is invalidated.
        val splitsFlow = RoomFlows.createFlow(splitDao.database, arrayOf("participant_splits"), ParticipantSplitQuery(participantId, splitDao, 1))
        TransformedFlow(4, ParticipantDetailFlow(splitsFlow, 0), this)
    }

    val participantHeader = participantUi.switchMap(ParticipantDetailMapper(this, 0))
    val _uiState = MutableLiveData<Any?>()
    val uiState = _uiState
    val race = participantUi.switchMap(ParticipantDetailMapper(this, 1))
    val participantWithRace = LiveDataCombiner.combineTwo(participantUi, race)

    private val livePassings = run {
        val livePassingDao = livePassingRepository.livePassingDao
        // Emits again whenever the live_passing table changes, so passings and trackingData
        // refresh on new passings.
        livePassingDao.database.invalidationTracker.createLiveData(arrayOf("live_passing"), LivePassingQuery(participantId, livePassingDao, 0))
    }

    val selectionState = MutableStateFlow<Any?>(null)
    val selection = selectionState.asStateFlow()
    /**
     * Recomputed when any of the four sources changes, including a change of selection.
     */
    val passings = LiveDataCombiner.combineFour(livePassings, participantUi, race, selection.asLiveData()).map(ParticipantDetailMapper(this, 2))
    val followState = LiveDataCombiner.combineTwo(participantUi, LiveDataCombiner.combineTwo(profileLiveData, participantUi).map(ParticipantDetailMapper(this, 3)))
    val profileState = profileLiveData.map(LambdaDispatch(6))

    val _shareEvent = EventLiveData(3)
    val shareEvent = _shareEvent
    val _thisIsMeEvent = EventLiveData(3)
    val thisIsMeEvent = _thisIsMeEvent
    val _followEvent = EventLiveData(3)
    val followEvent = _followEvent
    val _draveRoEvent = EventLiveData(3)
    val draveRoEvent = _draveRoEvent
    val _recapVideoEvent = EventLiveData(3)
    val recapVideoEvent = _recapVideoEvent
    val _tracxPlusEvent = EventLiveData(3)
    val tracxPlusEvent = _tracxPlusEvent
    val _mibenixEvent = EventLiveData(3)
    val mibenixEvent = _mibenixEvent
    val _cheerSent = EventLiveData(3)
    val cheerSent = _cheerSent

    /**
     * Starts as false so combine below has a first value. combine emits nothing until every source
     * has emitted at least once.
     */
    val liveTrackingEnabled = MutableStateFlow(false)

    // live passings, gps pings and the tracking toggle merged into one stream
    val trackingData = run {
        val gpsPings = wy.o_2.v(participantUi.asFlow(), GpsPingTransform(0, gpsPingRepository, this, null))
        val combined = combine(livePassings.asFlow(), gpsPings, liveTrackingEnabled, TrackingCombiner(4, null, 0))
        FlowOperator(combined, 6)
    }

    val participantInfo = participantUi.map(ParticipantDetailMapper(this, 4))

    val participantRaceFlow = run {
        val raceFlow = race.asFlow()
        val participantFlow = participantUi.asFlow()
        val combiner = ParticipantRaceCombiner(this, null, 3)
        CombinedFlow(raceFlow, participantFlow, combiner)
    }

    val elevationData = liveData(EmptyCoroutineContext, block = ParticipantDetailLoader(this, null, 0))
    val banner = liveData(EmptyCoroutineContext, block = LiveDataBlock(2, null, 3))
    val secondaryBanner = liveData(EmptyCoroutineContext, block = LiveDataBlock(2, null, 2))
    val messageState = MutableStateFlow<Any?>(null)
    val message = messageState.asStateFlow()

    // The state RaceUpdateCoroutine sets: the race loaded for the participant (posted also when none), whether the
    // map's route line is drawn, and the sign-in or follow request of a follow click.
    val combinedParticipant = MutableLiveData<nu.veldezo.event_core.data.model.Race?>()
    val trackingDataMutable = MutableLiveData<Boolean>()
    val signInEvents = MutableLiveData<Boolean>()
    val followEvents = MutableLiveData<Boolean>()

    // Written new (selection.h1_2 kind 2, the race link of another version): the sign-in request, the
    // auth check, and the race id posted to open the race (signed in) or the participant's race page.
    val loginRequired = EventLiveData(3)
    val authUseCase = app.auth.AuthUseCase()
    val raceDetail = EventLiveData(3)
    val participantDetail = EventLiveData(3)

    /**
     * This block runs after all properties above are initialized, so the launched tasks can use
     * every stream. The map mode is set before any of them starts.
     */
    init {
        mapController.setViewMode(MapViewMode.CHASE)
        viewModelScope.launch(block = ParticipantDetailTask(this, null, 3))
        viewModelScope.launch(block = ParticipantIdTask(this, participantId, null, 1))
        viewModelScope.launch(block = ParticipantDetailTask(this, null, 4))
        viewModelScope.launch(block = ParticipantDetailTask(this, null, 0))
    }

    fun sendCheer() {
        // Does nothing while the participant has not loaded yet.
        val participant = participantUi.value as Participant? ?: return
        val id = participant.id
        val state = participant.state
        val logger = analyticsTracker.logger
        val participantIdValue = id.toString()
        val participantState = state.name.lowercase(Locale.ROOT)
        val eventId = EventConfig.eventId()
        // -1 means no event id is configured, so the parameter is sent as null.
        val eventIdValue: Long? = if (eventId == -1L) null else eventId
        val eventName = EventConfig.eventName()
        val params = mapOf(
            "participant_id" to participantIdValue,
            "participant_state" to participantState,
            "event_id" to eventIdValue?.toString(),
            "event_name" to if (eventName.length > 0) eventName else null
        )
        logger.log(LogEvent("participant_detail_click_send_cheer", EventParameters(params)))
        // The cheer event fires only after the analytics event has been logged.
        LiveEvents.fire(_cheerSent)
    }

    /** participantUi under the name the detail pages and the polling loop read it: the participant shown. */
    @Suppress("UNCHECKED_CAST")
    val participantFlow: androidx.lifecycle.LiveData<Participant?>
        get() = participantUi as androidx.lifecycle.LiveData<Participant?>

    // Written new: the members ParticipantDetailBottomSheetFragment reads, over this view model's own streams.

    /** The live-update loop the sheet runs between onResume and onPause (null while stopped). */
    var activeJob: Job? = null

    /** The participant shown (null until loaded). */
    val participant: androidx.lifecycle.LiveData<Participant?>
        get() = participantFlow

    /** Whether the participant is followed (the follow button's selected state). */
    val isTracked = participantFlow.map { it?.isFollowing == true }

    /** Whether the participant is on the course now (the progress ring shows then). */
    val isLive = participantFlow.map { it?.state?.raceState == nu.veldezo.event_core.data.model.RaceState.DURING }

    /** The race progress in percent, estimated from the participant's last passing. */
    val progress = participantFlow.map { if (it == null) 0f else it.estimateProgress().progress * 100f }

    /** The follow button's label: Unfollow while followed, else Follow. */
    val followButtonText = isTracked.map { application.getString(if (it) R.string.general_unfollow else R.string.general_follow) }

    /** True while a follow started from this sheet waits for the athlete network link. */
    val trackAfterLinkingAthleteNetwork = MutableLiveData(false)

    /**
     * The sheet's live loop: the view model's own polling of the last passing (RaceUpdateCoroutine kind 2), until cancelled.
     * It starts once the participant is stored, as the last passing each round fetches is written onto its row.
     */
    suspend fun pollUpdates() = kotlinx.coroutines.coroutineScope {
        participantFlow.asFlow().first { it != null }
        RaceUpdateCoroutine(this@ParticipantDetailViewModel, 2).invoke(this)
    }

    public override fun onCleared() {
        mapController.release()
    }

    companion object {
        // Builds the map marker of the participant at the given race position.
        @JvmStatic
        suspend fun createShareCard(viewModel: ParticipantDetailViewModel, participant: Participant, raceDetail: RaceProgress): Any {
            val distance = raceDetail.distance
            val drawable = MarkerImages.createMarkerDrawable(participant, viewModel.application, EventConfig.primaryColor(), 8.0f, 65)
            val id = participant.id
            val name = participant.displayName()
            val profile = participant.profile
            val imageUrl = profile?.imageUrl
            // The marker list always holds exactly this one participant. imageUrl is null when the
            // participant has no profile.
            return Lists.of(ParticipantMarker(id, drawable, imageUrl, name, distance, true))
        }
    }

    /** The analytics tracker, under the name the detail sheet and its observers track through (analytics.tracker.track). */
    val analytics: ParticipantAnalytics
        get() = analyticsTracker

    // Written new: the remaining members ParticipantDetailBottomSheetFragment observes, over this view
    // model's own state where it has one.

    /** Whether a request runs (the follow button is disabled meanwhile). */
    val isLoading: androidx.lifecycle.LiveData<Boolean>
        get() = isLoadingState

    /** Whether the participant's Plus content is unlocked (the unlock button is disabled then). */
    val isPlusUser = participantFlow.map { it?.tracxPlus == true }

    /** Whether the map card shows: once the participant's race route is drawn on it. */
    val isMapVisible: androidx.lifecycle.LiveData<Boolean>
        get() = trackingDataMutable

    /** The unlock-Plus request (the Plus event this view model fires). */
    val unlockPlusEvent
        get() = tracxPlusEvent

    /** Closes the sheet. */
    val closeEvent = EventLiveData(3)

    /** A failed request, shown as a toast (the failures this view model's requests report). */
    val errorEvent
        get() = store

    /** Turns on the map's my-location layer. */
    val locationEvent = EventLiveData(3)

    /** The participant was unfollowed / followed from the sheet (the follow button's selected state follows). */
    val unfollowedEvent = EventLiveData(3)
    val followedEvent = EventLiveData(3)

    /** The follow button's icon: a check while followed, a plus otherwise. */
    val followButtonIcon = isTracked.map { if (it) R.drawable.ic_check_circle else R.drawable.ic_plus_small }

    /** A message for the user, shown as a toast (the view model's message state). */
    val messageEvent = message.asLiveData()

    /**
     * Reloads the participant and its split times from the server (the sheet's refresh click): the participant
     * is fetched and stored, then its splits are fetched and stored (ParticipantFetchCoroutine's splits case), so
     * the participant and splits streams above emit again. Failures leave the stored values as they were.
     */
    suspend fun refreshParticipantSplitTime() {
        participantRepository.refreshParticipant(participantId)
        app.util.SharedUtils.runNetworkCall { app.repository.ParticipantFetchCoroutine(participantRepository, participantId, 3).invoke() ?: Unit }
    }

    /** The application, as the recap video player is built with it. */
    val context: Application
        get() = application

    /** The recap video's player while the share card shows it (built and released by the share card's actions). */
    val mutableShareState = kotlinx.coroutines.flow.MutableStateFlow<androidx.media3.exoplayer.ExoPlayer?>(null)

    /** The sheet's Plus button (its onCompareClicked, ReceiverActionFunction case 9): the compare button's [openCompare]. */
    fun onUnlock() {
        viewModelScope.launch { openCompare() }
    }

    // Written new: what ParticipantDetailFlows (the ParticipantDetailMapper kinds) reads from this view model.

    /** The multisport stats refresh of the participant shown (one at a time: a new one cancels the last). */
    var pendingJob: Job? = null

    /** The signed-in profile, as the mapper's last kind reads it. */
    val profileFlow
        get() = profileLiveData

    // Written new: what the finished page's click listener (app.participantdetail.ParticipantDetailClickListener) calls.

    /** The Mibenix button: set true to open the participant's Mibenix screen. */
    val openMibenix = app.event.MutableLiveEvent<Boolean>()

    /** The compare screen to open: the participant id to compare with (posted by [openCompare]). */
    val compareEvent = app.event.MutableLiveEvent<Long>()

    /** The compare button: the compare screen for this participant with Plus (the injected subscription check), else the Plus event (subscribe). */
    suspend fun openCompare() {
        if (resourceLoader.isSubscriptionActive()) compareEvent.postValue(participantId) else _tracxPlusEvent.postValue(Unit)
    }

    // Written new: what the sheet's actions (ParticipantDetailActions kinds 1 and 2) set and fire.

    /** True while a follow started from this sheet waits (the athlete network link); the cancel sets it false. */
    val isFollowing: MutableLiveData<Boolean>
        get() = trackAfterLinkingAthleteNetwork

    /** The "go to Mibenix" click's event (the sheet opens the participant's Mibenix screen on it). */
    val shareEvents: events.EventLiveData
        get() = _mibenixEvent

    // Written new: the during page's Mibenix button (app.viewholder.FragmentClickListener kind 1).

    /** The Mibenix button of the during page: opens the participant's Mibenix screen, as the finished page's does. */
    fun onActionClicked() {
        openMibenix.value = true
    }
}
