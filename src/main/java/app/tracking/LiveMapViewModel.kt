package app.tracking

import app.eventdetail.formatDistance
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.db.observePing
import app.dravero.BranchMapper
import app.elevation.ElevationRepository
import app.elevation.chart.ElevationUiState
import app.elevation.chart.TimetableViewModel
import app.event.EventTheme
import app.media.AppUtils
import app.motion.publishMapRace
import app.repository.GpsPingRepository
import app.repository.LivePassingRepository
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import app.repository.SyncSuspendLambda
import repository.WeatherRepository
import app.tracking.markers.ParticipantMarkerAnimator
import app.replay.TransformingFlow
import app.util.SharedUtils
import app.util9.mapToLiveDataAlt
import app.util9.putPreferenceValue
import app.base.BaseViewModel
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import events.LiveEvent
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import logging.AppLog
import mapcamera.cameraUpdateOf
import imaging.MarkerImages.createMarkerDrawable
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import prefs.RankingPrefs
import java.util.Date

/**
 * Drives the live tracking map. It holds the selected race, participant and POI and forwards
 * camera and selection changes to mapController.
 */
class LiveMapViewModel(
    handle: SavedStateHandle,
    context: Context,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    val livePassingRepository: LivePassingRepository,
    val weatherRepository: WeatherRepository,
    val mapController: ParticipantMarkerAnimator,
    val elevationRepository: ElevationRepository,
    val gpsPingRepository: GpsPingRepository,
    val eventRepository: app.repository.EventRepository,
    val trackingPreferences: AnalyticsTracker
) : BaseViewModel() {

    private val context = context
    val autoFollow = true

    var isPollingActive = false
    var pollingJob: Job? = null
    var pendingJob: Job? = null

    val drawableCache = mutableMapOf<String, Drawable>()

    val scope = viewModelScope
    /**
     * Captured once when the view model is built, so it does not change across later selections.
     */
    private val startTime = Date().time

    private val isLoading = MutableLiveData(false)
    val loading = mapToLiveDataAlt(isLoading)

    private val cameraUpdates = LiveEvent(1)
    val cameraUpdates_view = cameraUpdates

    private val selectedParticipantIdInput = MutableLiveData<Long?>()
    val selectedParticipantId: LiveData<Long?> = selectedParticipantIdInput

    private val selectedRaceIdInput = MutableLiveData<Long>()
    /**
     * Re-queried whenever a race id is set. Repeated equal results are not re-emitted.
     */
    val selectedRaceId = selectedRaceIdInput.switchMap { raceId ->
        raceRepository.getRaceById(raceId)
    }.distinctUntilChanged()

    val selectedRaceName = selectedRaceId.map { race -> race?.name }

    val pendingHighlights = mutableListOf<Poi>()

    val poiSelection = MutableLiveData<Poi?>()

    val isCameraFollowing = MutableLiveData(true)

    /**
     * The camera state combines the follow flag, the selected race's locations and the selected point of interest.
     */
    val cameraState = AppUtils.combineThreeLiveData(
        isCameraFollowing,
        AppUtils.combineTwoLiveData(
            selectedRaceIdInput.switchMap { raceId -> raceRepository.getRaceById(raceId) },
            selectedRaceId.map { race -> race?.finish }
        ).map { (race, finishLocation) -> (race as Race?)?.location to finishLocation },
        poiSelection
    ).map { (follow, raceLocations, poi) -> Triple(follow, raceLocations, poi) }.distinctUntilChanged()

    private val selectedPoiFlow = MutableStateFlow<Poi?>(null)
    val selectedPoi = selectedPoiFlow.asLiveData()

    /**
     * The currently selected race via the selected race id; a switch of race runs the live map's race switch
     * (TrackingLiveDataMapper kind 0: POI focus cleared, the race refreshed, its elevation loaded with ELEVATION).
     */
    val raceSelection = selectedRaceIdInput.distinctUntilChanged().switchMap { raceId ->
        (TrackingLiveDataMapper(this, 0)(raceId) as Flow<Race?>).asLiveData()
    }.distinctUntilChanged()

    private val isAutoFollowingFlow = MutableStateFlow(true)
    val isAutoFollowingState = isAutoFollowingFlow.asStateFlow()

    /** Whether the observed participant list has anyone to follow (set by app.coroutines.ObserverDispatcher kind 6). */
    val followFlow = MutableStateFlow(false)

    /** The signed-in profile (null until it loads). */
    private val currentProfile by lazy { profileRepository.observeProfile().stateIn(viewModelScope, SharingStarted.Eagerly, null) }

    /**
     * Recomputes whenever the race, POI or auto-follow flag changes, but only the race's
     * current-profile participant picks the result.
     */
    val trackingState = AppUtils.combineThreeLiveData(
        raceSelection,
        selectedPoi,
        isAutoFollowingFlow.asLiveData()
    ).switchMap { (raceState, _, _) ->
        currentProfile.asLiveData().switchMap { profile ->
            participantsRepository.getTrackableParticipantIfSubscribed(
                raceState?.registrationForProfile(profile)?.participant
            )
        }
    }

    val poiTitle = selectedPoi.map { poi -> poi?.name }

    val raceLive = raceRepository.observeRaces().distinctUntilChanged()

    /**
     * transformLatest drops an unfinished highlight lookup when a newer race arrives. Null races
     * are filtered out, so nothing is emitted until a race loads.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val poiFlow = combine(
        selectedRaceIdInput.switchMap { raceId -> raceRepository.getRaceById(raceId) }.asFlow(),
        raceSelection.asFlow().transformLatest { race ->
            emit(raceRepository.getHighlightPois(race))
        }
    ) { race, highlights ->
        race?.let { RaceWithHighlightPois(it, highlights) }
    }.filterNotNull()

    /**
     * Null when no race is loaded or the profile has no registration for it.
     */
    val statsState = AppUtils.combineTwoLiveData(
        profileRepository.observeProfile().asLiveData(),
        selectedRaceId
    ).map { (profile, race) ->
        // The user's participant for the given race
        race?.registrationForProfile(profile)?.participant
    }

    /** What the GPS start tracks: the profile's participant in the selected race (BranchMapper case 16), else null. */
    val gpsTrackingData = AppUtils.combineTwoLiveData(
        profileRepository.observeProfile().asLiveData(),
        selectedRaceId
    ).map(BranchMapper(this))

    /**
     * True only while auto-following, with no POI selected and a race present.
     */
    val followState = AppUtils.combineThreeLiveData(
        raceSelection,
        selectedPoi,
        isAutoFollowingFlow.asLiveData()
    ).map { (race, poi, isAutoFollowing) ->
        isAutoFollowing == true && poi == null && race != null
    }

    /**
     * Falls back to an empty list until poiFlow has produced highlights.
     */
    val participantState = AppUtils.combineTwoLiveData(
        raceSelection,
        poiFlow.asLiveData()
    ).map { (_, raceWithHighlights) ->
        (raceWithHighlights as RaceWithHighlightPois?)?.highlights.orEmpty()
    }

    private val highlightFlow = MutableStateFlow<Poi?>(null)
    val highlightState = highlightFlow.asStateFlow()

    private val selectedParticipantFlow = MutableStateFlow<Participant?>(null)
    val selectedParticipantState = selectedParticipantFlow.asStateFlow()

    /**
     * Current top-down/follow/lead state
     */
    private val mapViewModeFlow = MutableStateFlow(MapViewMode.TOP_DOWN)
    val mapViewModeState = mapViewModeFlow.asStateFlow()

    val gpsStatusFlow = MutableStateFlow(ElevationUiState())

    val permissionsFlow = MutableStateFlow(emptyList<app.event.model.ParticipantPosition>())

    val shownFlow = MutableStateFlow(true)
    val shownState = shownFlow.asStateFlow()

    /**
     * Any of the four sources triggers a new emission: the pager items (TrackingLiveDataMapper kind 5) of the followed
     * participants' passing info (kind 4, from the tracking data), the elevation flag and state and the participant
     * positions. Upstream stops when no collector remains, and collectors start from an empty list. Lazy: the followed
     * participants and the tracking data are declared below.
     */
    val uiState by lazy {
        AppUtils.combineFourLiveData(
            AppUtils.combineTwoLiveData(_raceSelection, trackingData.asLiveData()).map(TrackingLiveDataMapper(this, 4)),
            isAutoFollowingFlow.asLiveData(),
            gpsStatusFlow.asLiveData(),
            permissionsFlow.asLiveData()
        ).map(TrackingLiveDataMapper(this, 5))
            .asFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), emptyList<TrackingPagerItem>())
    }

    /**
     * The selected race's live passings (the live updates TrackingViewModelCoroutine.collectLiveUpdates collects:
     * each arrival counts as an update for the stale-data check).
     */
    val liveUpdates: LiveData<List<nu.veldezo.event_core.data.model.LivePassing>> by lazy {
        selectedRaceIdInput.switchMap { raceId -> livePassingRepository.observePassingsForTimeline(raceId) }
    }

    private val liveUpdateJob: Job?

    init {
        val args = LiveMapFragmentArgs.fromSavedStateHandle(handle)

        viewModelScope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).syncTracking()
        }
        viewModelScope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).refreshProfile()
        }
        viewModelScope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).refreshEvent()
        }

        if (Feature.WEATHER.isEnabled()) {
            viewModelScope.launch {
                TrackingViewModelCoroutine(this@LiveMapViewModel).loadCurrentWeather()
            }
        }

        // Remember for which events the tracking intro was shown
        if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
            // Ids are stored as one ";"-joined string. The contains check keeps each event id
            // listed once.
            val shownEventIds = RankingPrefs.trackingIntroShown.toMutableList()
            if (!shownEventIds.contains(EventTheme.eventId)) {
                shownEventIds.add(EventTheme.eventId)
                RankingPrefs.defaultPreferences.edit {
                    putPreferenceValue(Pair("tracking_intro_shown", shownEventIds.joinToString(";")))
                }
                // Only set on the first showing for this event; later visits leave loading false.
                isLoading.value = true
            }
        }

        // Handle initial race & participant
        args.raceId.takeIf { it != -1L }?.let(::openRaceTicker)
        // -1 marks an absent argument in the navigation args.
        args.participantId.takeIf { it != -1L }?.let(::focusParticipant)

        // Reacts to the first loaded race only
        raceSelection.observeForever(object : Observer<Race?> {
            // Removing itself on the first callback means only the first race value reaches
            // setRace.
            override fun onChanged(value: Race?) {
                raceSelection.removeObserver(this)
                mapController.setRace(value)
            }
        })

        viewModelScope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).startStaleCheck()
        }

        liveUpdateJob = scope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).collectLiveUpdates()
        }

        viewModelScope.launch {
            TrackingViewModelCoroutine(this@LiveMapViewModel).refreshEverySecond()
        }
    }

    /**
     * Stops background jobs and releases marker state and cached drawables held for this screen.
     */
    override fun onCleared() {
        liveUpdateJob?.cancel()
        pollingJob?.let {
            it.cancel()
            pollingJob = null
            AppLog.log("POLLING: CANCELLED")
        }
        mapController.reset()
        drawableCache.clear()
    }

    /**
     * Set the participant as being followed.
     */
    fun focusParticipant(participantId: Long) {
        // -1 means no participant, and nothing changes.
        val id = participantId.takeIf { it != -1L } ?: return

        selectedParticipantIdInput.value = participantId

        // Enable chase cam
        val mode = MapViewMode.CHASE
        // The mode is set on both the flow and the controller before the camera moves, so the move
        // runs in chase mode.
        mapViewModeFlow.value = mode
        mapController.setSelectedParticipant(id)
        mapController.setMapViewMode(mode)
        mapController.isManualCamera = false

        // Move camera and orient based on current path bearing
        val position = mapController.getMarkerPosition(id)
        if (position != null) {
            // Falls back to 0 (north up) when no path bearing is available.
            val bearing = mapController.getPathBearing(position) ?: 0.0f
            val update = cameraUpdateOf(
                CameraPosition(position, mapController.zoom, mapController.tilt, bearing)
            )
            mapController.moveCamera(update, 500, false)
            return
        }
        // Reached only when the marker has no known position. Selection and mode are already
        // updated.
        AppLog.log("Participant marker not found for id: $id")
    }

    /**
     * Focus POI; the camera only moves in chase or lead mode.
     */
    fun focusPoi(poi: Poi?) {
        // A null POI only clears the selection and leaves the camera where it is.
        poiSelection.value = poi

        poi?.let {
            // Reset selected participant
            selectedParticipantIdInput.value = null

            val tilt = mapController.tilt
            mapController.setSelectedParticipant(null)
            // Any mode other than chase or lead returns here. The participant is already
            // deselected, but the camera stays put.
            val (zoom, cameraTilt) = when (mapController.mapViewMode) {
                MapViewMode.CHASE -> Pair(mapController.zoom, tilt)
                // Lead mode always uses a fixed zoom of 18.5 and keeps the current tilt.
                MapViewMode.LEAD -> Pair(18.5f, tilt)
                else -> return
            }

            // Move camera to POI
            val latLng = LatLng(poi.latitude, poi.longitude)
            // Bearing 0 points the POI view north up.
            val update = cameraUpdateOf(CameraPosition(latLng, zoom, cameraTilt, 0.0f))
            mapController.moveCamera(update, 500, true)
        }
    }

    /**
     * Loads the marker icon and caches it for quick access.
     */
    suspend fun loadMarkerIcon(participant: Participant, markerSize: Int, zIndex: Float, iconRoot: Int): Drawable? {
        // All four inputs form the key, e.g. "42_64_1.0_3". A different size, z-index or root gets
        // its own cached drawable.
        val key = "${participant.id}_${markerSize}_${zIndex}_${iconRoot}"
        return drawableCache.getOrPut(key) {
            createMarkerDrawable(participant, context, markerSize, zIndex, iconRoot)
        }
    }

    fun persistRaceId(raceId: Long) {
        // Negative ids are ignored. The id is saved to preferences before it is emitted.
        if (raceId > -1) {
            RankingPrefs.saveSelectedRaceId(raceId)
            selectedRaceIdInput.value = raceId
        }
    }

    fun clearSelection(participantId: Long?) {
        // No-op when nothing is selected. The argument is not consulted.
        if (selectedParticipantId.value == null) return

        mapController.setSelectedParticipant(null)
        selectedParticipantIdInput.value = null
    }

    // The members the live tracking map (TrackingMapFragment, which names this view model
    // TrackingMapViewModel) reads, declared nowhere in the sources; written from that caller onto
    // the state above.

    /** The screen's analytics. */
    val analytics: AnalyticsTracker
        get() = trackingPreferences

    /** The current event's races. */
    val races by lazy { raceLive.asLiveData() }

    /** The selected race (null until one is chosen). */
    val selectedRace: LiveData<Race?>
        get() = selectedRaceId

    /** The selected race's highlight POIs. */
    val raceHighlights
        get() = participantState

    /** The tracked participant of the selected race (the map's own participant, when subscribed). */
    val participants
        get() = trackingState

    /** The camera moves the map is asked to make. */
    val events
        get() = cameraUpdates_view

    /** The device's latest location fix, as the location updates hand it over (DispatchingWrapper kind 6). */
    var currentLocation: android.location.Location? = null

    /** The selected race, under the name the map's listeners read. */
    val race
        get() = selectedRaceId

    /** Selects the POI (null clears it), as the map's marker listener does. */
    fun selectPoi(poi: Poi?) = focusPoi(poi)

    /** Follows the participant, as the map's marker listener does. */
    fun selectParticipant(participantId: Long) = focusParticipant(participantId)

    /**
     * Shows the race with this id (the map's race argument, a tap on its marker, a race picked in the list) and, once
     * the race is read, its ticker (app.motion.publishMapRace names the place of the course's start, so a race with no
     * course, which has no marker either, shows none), shown as long as the timetable's.
     */
    fun openRaceTicker(raceId: Long) {
        persistRaceId(raceId)
        if (raceId > -1) viewModelScope.launch {
            raceRepository.getRace(raceId)?.takeIf { it.location != null }
                ?.let { publishMapRace(this@LiveMapViewModel, it, TimetableViewModel.TICKER_DURATION_MS) }
        }
    }

    /** Shows this highlight (a tap on its marker): a POI is focused, a participant followed. */
    fun openHighlightTicker(highlight: Any) {
        when (highlight) {
            is Poi -> focusPoi(highlight)
            is Participant -> focusParticipant(highlight.id)
        }
    }

    /** The map's view mode as the map settings sheet sets it (the live state of [mapViewModeState]). */
    val viewModeState: MutableStateFlow<MapViewMode>
        get() = mapViewModeFlow

    /** Where the map settings sheet persists its choices. */
    val mapPreferences = trackingmap.MapPreferences()

    /** The map's camera mode, under the name the map controls collect it by. */
    val mapViewMode
        get() = mapViewModeState

    /** The ticker shown over the map (null: none); its close button calls [removeTicker]. */
    val tickerState = MutableStateFlow<app.event.model.AbstractTicker?>(null)

    /** Hides the ticker (its close button). */
    fun removeTicker() {
        tickerState.value = null
    }

    /**
     * Shows the race's ticker (its name, the place of its start, its subtitle) for [startTime]: the race-marker tap
     * of the other version of the live map (app.compare.DispatchFunctionReference kind 14; declared nowhere, written
     * from that caller as app.motion.publishMapRace fills the ticker).
     */
    suspend fun loadRaceSync(race: Race, startTime: Long) {
        tickerState.value = app.event.model.RaceTicker(
            race.name,
            app.map.MarkerFactory.reverseGeocode(app.App.context, race.coordinates.first()),
            race.formatDistance(app.App.context),
            duration = startTime
        )
    }

    /** The participant's live tracking (on the participant repository). */
    val trackingRepository get() = app.repository.TrackingRepository(participantsRepository)

    /** The selected participant's id input, as the marker update (updateParticipantMarkers) reads it. */
    val _selectedParticipantIdInput: LiveData<Long?> get() = selectedParticipantIdInput

    /** The running stale-data checker (TrackingViewModelCoroutine.startStaleCheck), cancelled when it finds stale data. */
    var staleCheckJob: Job? = null

    /** When the last live update arrived (epoch ms); starts at creation, so the 15 s stale window counts from there. */
    var lastUpdateTime: Long = System.currentTimeMillis()

    /** Set once no live update arrived for 15 seconds (TrackingViewModelCoroutine.checkForStaleUpdates). */
    val isStale = MutableStateFlow(false)

    /** The participants' marker animator (the map controller), as the passing/ping sync drives it (PassingPingSync). */
    val animator: ParticipantMarkerAnimator
        get() = mapController

    /** The user's gesture interaction with the map (TrackingMapListener2 sets it; state.MapInteractionTask ends it). */
    val mapInteraction = MapInteraction()

    /** Loads the selected race's elevation profile (TrackingLiveDataMapper). */
    val elevationProvider: ElevationProvider get() = ElevationProvider(this)

    /** The followed participants of the selected race, whose markers updateParticipantMarkers places. */
    val _raceSelection: LiveData<List<Participant>> by lazy {
        selectedRaceIdInput.switchMap { raceId -> participantsRepository.observeParticipantById(raceId) }
    }

    /**
     * The profile's registration for this race (the receiver, a Race read from an untyped combined slot): its
     * participant when that participant runs in this race, else null.
     */
    fun Any?.registrationForProfile(profile: Any?): RaceRegistration? {
        val race = this as Race? ?: return null
        return (profile as nu.veldezo.event_core.data.model.Profile?)?.participant?.takeIf { it.raceId == race.id }?.let { RaceRegistration(it) }
    }

    /** A profile's registration for a race: the participant it runs as. */
    class RaceRegistration(val participant: Participant)

    /** The current weather at the event (TrackingViewModelCoroutine.loadCurrentWeather keeps the last one it got). */
    val weather = MutableLiveData<app.event.model.CurrentWeatherEntity?>()

    /** The own-device tracking job of the map's start action (TrackingMapAction kind 4), while one runs. */
    var trackingJob: Job? = null

    /** Ends the own-device tracking: cancels its job, then runs [onStopped] (the map passes its removeLocationUpdates). */
    fun stopTracking(onStopped: () -> Unit) {
        trackingJob?.cancel()
        trackingJob = null
        onStopped()
    }

    /** The POI markers on the live map (TrackingMapAction kind 3 draws them, tagged with their Poi; the marker listener looks timing-loop taps up among them). */
    val poiMarkers = mutableListOf<com.google.android.gms.maps.model.Marker>()

    /** The highlighted participants' markers on the live map (TrackingMapAction kind 5, tagged with their Participant). */
    val participantMarkers = mutableListOf<com.google.android.gms.maps.model.Marker>()

    /**
     * The live map's tracking data (a Flow, collected by the map's TrackingDataConsumer mode 0): the selected race's
     * live passings and the followed participants' GPS pings, paired on each change of either and made into a
     * [TrackingData] (TransformingFlow arity 2, SuspendStepper kind 8).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    val trackingData: Flow<TrackingData> by lazy {
        val pings = _raceSelection.asFlow().flatMapLatest { participants -> gpsPingRepository.observe(participants.map { it.id }) }
        TransformingFlow(2, combine(liveUpdates.asFlow(), pings) { passings, gpsPings -> passings to gpsPings }) as Flow<TrackingData>
    }

    /** The minute poll's source (TrackingViewModelCoroutine.pollEveryMinute): the followed participants' last passings. */
    val pollingRepository: LivePassingPoll
        get() = LivePassingPoll(this)

    /** The followed participants' last passings, synced from the server (app.repository.SyncSuspendLambda case 2). */
    class LivePassingPoll(private val viewModel: LiveMapViewModel) {
        suspend fun fetch() = SharedUtils.runNetworkCall { SyncSuspendLambda(viewModel.livePassingRepository, 2).invoke() as List<*> }
    }

    /**
     * The per-second refresh (LiveMapRefreshTask): the followed participant's marker moves to where its last
     * live passing, or its stored GPS ping where that is newer, puts it now.
     */
    suspend fun refreshLiveMarker() {
        val participantId = selectedParticipantId.value ?: return
        val passing = livePassingRepository.lastLivePassingFlow(participantId).firstOrNull()
        val ping = gpsPingRepository.gpsPingDao.observePing(participantId).firstOrNull()
        mapController.calculateAnimation(context, passing, ping)?.let { mapController.animateMarker(it) }
    }

    /** The selected map item, the POI (its close action clears it: FragmentActionLambda's last kind). */
    val selectedItem: MutableLiveData<Poi?>
        get() = poiSelection
    /** The pager's selected item (r0_2 case 5 clears it with null before following a page's participant): a POI. */
    fun setSelectedItem(item: Poi?) = selectPoi(item)

    /** Selects (null: clears) the map's item, as the live map's sheet callback does when the sheet hides (FragmentViewListener kind 3). */
    fun selectItem(item: Poi?) = selectPoi(item)
}
