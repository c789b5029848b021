package app.route

import app.eventdetail.formatDistance
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.Marker
import app.coroutines.AnalyticsTracker
import app.base.BaseViewModel
import app.event.EventTheme
import app.util9.mapToLiveDataAlt
import app.util9.putPreferenceValue
import app.lifecycle.LiveEvent
import app.livedata.combinePair
import app.livedata.combineTriple
import app.model.ProfileWithTeam
import prefs.RankingPrefs
import app.repository.ParticipantRepository
import app.repository.ProfileRepository
import app.repository.RaceRepository
import repository.WeatherRepository
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.global.Feature
import tracking.TrackingProgress
import tracking.TrackingState

/**
 * Work starts on construction: weather fetch, intro check, initial race selection and the popup
 * check.
 */
class TrackingViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val profileRepository: ProfileRepository,
    val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    val weatherRepository: WeatherRepository,
    val dispatchers: AnalyticsTracker
) :
    BaseViewModel() {

    var tracking = false

    // Job of the running popup timer
    var job: Job? = null

    val allowsTracking = true

    val scope = viewModelScope

    /**
     * Epoch millis at construction. The popup timer measures its 15 seconds from here, so if the
     * profile refresh takes longer, the event fires on the first tick.
     */
    val startTime = Date().time

    /**
     * Tracking intro
     */
    private val showIntro = MutableLiveData(false)
    val isLoading = showIntro.mapToLiveDataAlt()

    /**
     * Popup event, fired by the popup timer
     */
    val eventChannel = LiveEvent<Boolean>(1)
    /**
     * The same LiveEvent instance as eventChannel, not a separate view of it.
     */
    val events = eventChannel

    /**
     * Tracking state
     */
    val raceIdTrigger = MutableLiveData<Long>()

    /**
     * Selected race
     */
    val raceLiveData = raceIdTrigger.switchMap { raceId ->
        liveData { emitSource(raceRepository.observeRace(raceId).asLiveData()) }
    }.distinctUntilChanged()
    val raceTitle: LiveData<String> = raceLiveData.map { it?.name.orEmpty() }

    val trackedRaceIds = arrayListOf<Marker>()
    val refresh = MutableLiveData<Boolean>()
    // The point of interest picked on the map (its marker tapped); null clears the selection.
    val selectedPoi = MutableLiveData<nu.veldezo.event_core.data.model.Poi?>()

    /** The selected map item as the route map's sheet listener clears it (FragmentViewListener kind 3 on hide): the selected point of interest. */
    @JvmField
    val selectedItem: MutableLiveData<nu.veldezo.event_core.data.model.Poi?> = selectedPoi

    val trackingEnabled = MutableLiveData(true)

    /**
     * Whether tracking is available, combined from the enabled flag, the selected race and the refresh state
     */
    val trackingAvailable: LiveData<Boolean> = combineTriple(
        trackingEnabled,
        combinePair(
            raceIdTrigger.switchMap { raceId -> weatherRepository.observeWeather(raceId) },
            raceLiveData.map { it?.available }
        ).map { (_, available) -> available == true },
        refresh
    ).map { (enabled, available, refreshing) -> enabled == true && available == true && refreshing != true }
        .distinctUntilChanged()

    /**
     * Flow data
     */
    val selectedRace = MutableStateFlow<app.event.model.AbstractPlaceholder?>(null)
    val selectedRaceLive = selectedRace.asLiveData()
    /**
     * Holds the selected race id as text, not the race name, and is null until a race is selected.
     */
    val selectedRaceName: LiveData<String?> = selectedRaceLive.map { it?.toString() }
    val raceState = raceRepository.observeRaces().distinctUntilChanged()
    val profileState = MutableStateFlow<ProfileWithTeam?>(null)
    val profileLive = profileState.asStateFlow()
    val participantState = MutableStateFlow<Participant?>(null)
    val participantLive = participantState.asStateFlow()
    val mapModeState = MutableStateFlow(MapViewMode.TOP_DOWN)
    val mapModeLive = mapModeState.asStateFlow()

    init {
        // Get race ID from the navigation params
        val argRaceId = if (savedStateHandle.contains("raceId")) {
            // A "raceId" key that maps to null throws. A missing key becomes -1, meaning no
            // selection.
            savedStateHandle.get<Long>("raceId")
                ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
        } else {
            -1L
        }

        // Sync the weather if the weather feature is enabled
        if (Feature.WEATHER.isEnabled) {
            // Runs once, alongside the rest of init, and only when the weather feature is on.
            viewModelScope.launch {
                TrackingTask(2, this@TrackingViewModel).run()
            }
        }

        // Show the tracking intro popup if we haven't shown it before for this event
        val trackingIntroIds = ArrayList(RankingPrefs.trackingIntroShownIds())

        if (!trackingIntroIds.contains(EventTheme.getEventId())) {
            trackingIntroIds.add(EventTheme.getEventId())

            val editor = RankingPrefs.defaultPreferences.edit()
            // Ids are stored as one ';'-joined string, so ids 4 and 9 are saved as "4;9". Each new
            // event appends one id.
            editor.putPreferenceValue("tracking_intro_shown" to trackingIntroIds.joinToString(";"))
            editor.apply()

            showIntro.value = true
        }

        // Select initial race from navigation params
        if (argRaceId != -1L) {
            // -1 means no race argument. selectRace also ignores any negative id.
            selectRace(argRaceId)
        }

        // Sync the race timelines: the map's races, with their routes and timing loops
        viewModelScope.launch {
            TrackingTask(4, this@TrackingViewModel).run()
        }

        // Run tracking popup checker
        viewModelScope.launch {
            // Started last, after the intro and race setup.
            TrackingTask(0, this@TrackingViewModel).run()
        }
    }

    /**
     * Update selected race
     */
    fun selectRace(raceId: Long) {
        // Negative ids are ignored and 0 is accepted. The id is saved before the trigger updates
        // the observers.
        if (raceId > -1) {
            RankingPrefs.saveTrackingRaceId(raceId)

            raceIdTrigger.value = raceId
            // Load the race again, with its markers (the POIs the map shows)
            @Suppress("UNCHECKED_CAST")
            viewModelScope.launch(block = app.coroutines.SuspendTask(this, raceId, null, 3) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        }
    }

    // The members the live tracking map (TrackingMapFragment, which names this view model
    // HighlightViewModel) and its GPS dialogs call, declared nowhere in the sources; written from
    // those callers onto the state above.

    /** Stops the map's location updates; set by the map when it starts tracking, run when tracking ends. */
    var stopLocationUpdates: (() -> Unit)? = null

    fun setOnStopLocationUpdates(callback: () -> Unit) {
        stopLocationUpdates = callback
    }

    /** Turns tracking on, with the callback that ends the map's location updates when it stops. */
    fun requestLocationUpdate(callback: () -> Unit) {
        stopLocationUpdates = callback
        tracking = true
        trackingEnabled.value = true
        trackingStatus.value = ticker.TrackingActive
    }

    /** The job that keeps the highlights up to date while the map is shown; the map cancels it on pause. */
    var highlightJob: Job? = null

    /** The participants highlighted on the map. */
    val highlights = MutableLiveData<List<Participant>>(emptyList())

    /** The highlights the map shows (all of them). */
    val visibleHighlights: LiveData<List<Participant>>
        get() = highlights

    /** The one-off events of the highlights (the same channel as events). */
    val highlightEvents
        get() = eventChannel

    /** The highlighted participant that is selected (the own participant), null for none. */
    val selectedHighlight: LiveData<Participant?> by lazy { participantState.asLiveData() }

    /** The ticker shown over the map (null: none); its close button calls [removeTicker]. */
    val tickerState = MutableStateFlow<app.event.model.AbstractTicker?>(null)

    /** Hides the ticker (its close button). */
    fun removeTicker() {
        tickerState.value = null
    }

    /**
     * Shows the race's ticker (its name, the place of its start, its subtitle) for [startTime]: the race-marker tap
     * of the other version of the route map (app.compare.DispatchFunctionReference kind 4; declared nowhere, written
     * from that caller as app.motion.publishTrackingRace fills the ticker).
     */
    suspend fun loadRaceSync(race: nu.veldezo.event_core.data.model.Race, startTime: Long) {
        tickerState.value = app.event.model.RaceTicker(
            race.name,
            app.map.MarkerFactory.reverseGeocode(context, race.coordinates.first()),
            race.formatDistance(context),
            duration = startTime
        )
    }

    /** The map's view mode (top-down or tilted), as the route map's options sheet reads it. */
    val mapViewMode
        get() = mapModeState

    /** Whether the own GPS tracking runs (set when location updates are requested), as the options sheet reads it. */
    val trackingStatus = MutableStateFlow<ticker.TrackingStatus?>(ticker.TrackingInactive)

    /** The selected race (as.EventFlowHandler kind 3 reads it as the map's race). */
    /** The selected race, under the name the route map's mode handler reads it by (as.EventFlowHandler kind 3). */
    val race
        get() = raceLiveData

    // The members the participant progress poll (SuspendTaskRunner task 16, which names this view model
    // tracking.TrackingViewModel) reads, declared nowhere in the sources; written from that caller.

    /** The participant repository, under the name the progress poll reads it by. */
    val participants
        get() = participantsRepository

    /** The id of the participant the map follows (the own participant); -1 while there is none. */
    val participantId: Long
        get() = participantState.value?.id ?: -1L

    /** Whether the followed participant's distance is shown, and to which timing loop. */
    val trackingState = MutableStateFlow<TrackingState?>(TrackingState())

    /** The progress settings as the poll reads them (progress.holder.state). */
    val progress = TrackingProgress(TrackingProgress.Holder(trackingState))

    /** The participants repository under the name ProfileSetupCallback kind 25 reads. */
    val participantRepository: ParticipantRepository
        get() = participantsRepository

    /** The route map's POIs with the markers toggle and the picked POI (PoiStateUpdate sets it; RouteMapStateObserver kind 0 draws it). */
    val poiState = MutableLiveData<mapstate.PoiState?>()

    /** The picked race's stored POIs, again on each markers toggle (the route map hands them to RouteMapStateObserver kind 6, which makes [poiState]). */
    val routePois: LiveData<List<nu.veldezo.event_core.data.model.Poi>> =
        combinePair(raceIdTrigger.switchMap { raceRepository.observePoiCache(it).asLiveData() }, trackingEnabled).map { it.first?.pois.orEmpty() }
}
