package app.elevation.chart

import app.eventdetail.formatDistance
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import nu.veldezo.event_core.data.model.Race
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.coroutines.AnalyticsTracker
import app.dravero.BranchMapper
import app.repository.RaceRepository
import app.repository.TimetableRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.event.model.AbstractTicker
import app.event.model.HighlightTicker
import app.event.model.RaceTicker
import app.event.model.TimetableEntry
import app.base.BaseViewModel

class TimetableViewModel(
    val context: Context,
    val raceRepository: RaceRepository,
    val timetableRepository: TimetableRepository,
    val analytics: AnalyticsTracker
) : BaseViewModel() {

    val selectedRaceLive = MutableLiveData<Long>()

    /** The id of the race the timetable shows (0 before one is selected), read for the timetable_view event (ObserverDispatcher kind 4). */
    val id: Long
        get() = selectedRaceLive.value ?: 0L

    /** The analytics tracker under the name ObserverDispatcher kind 4 sends through. */
    val tracker: AnalyticsTracker
        get() = analytics
    /**
     * Starts true so loading shows before any race is selected; loadingState is this same object.
     */
    val loadingLive = MutableLiveData(true)
    val loadingState = loadingLive
    @JvmField
    val raceMediator = selectedRaceLive.switchMap { ProgressDispatcher(this, 0)(it) as LiveData<Race?> }
    @JvmField
    val elevationMediator = raceMediator.map(BranchMapper(3))
    @JvmField
    val speedMediator = raceMediator.map(BranchMapper(4))
    @JvmField
    val markerMediator = raceMediator.map(ProgressDispatcher(this, 1))
    /**
     * Both flows start null; markerState exposes markerFlow as LiveData and refreshState exposes
     * refreshFlow read-only.
     */
    private val markerFlow = MutableStateFlow<Any?>(null)
    @JvmField
    val markerState = markerFlow.asLiveData()
    val refreshFlow = MutableStateFlow<Any?>(null)
    @JvmField
    val refreshState = refreshFlow.asStateFlow()

    // The ticker over the timetable's map (the map controller's marker taps and the ticker's close button; written
    // from their callers, as LiveMapViewModel's).
    private val tickerFlow = MutableStateFlow<AbstractTicker?>(null)

    /** The ticker shown over the map (a race's or a highlight's); null while none is shown. */
    val ticker: StateFlow<AbstractTicker?> = tickerFlow.asStateFlow()

    /** Selects the race with this id (a tap on its marker) and shows its ticker once the race is read. */
    fun openRaceTicker(raceId: Long) {
        selectedRaceLive.value = raceId
        viewModelScope.launch {
            val race = raceRepository.getRace(raceId) ?: return@launch
            tickerFlow.value = RaceTicker(race.name, null, race.distance.toString(), TICKER_DURATION_MS)
        }
    }

    /** Shows the ticker of this timetable entry (a tap on a highlight's marker). */
    fun openHighlightTicker(highlight: TimetableEntry) {
        tickerFlow.value = HighlightTicker(highlight, TICKER_DURATION_MS)
    }

    /** Hides the ticker. */
    fun closeTicker() {
        tickerFlow.value = null
    }

    /** Hides the ticker (its close button). */
    fun removeTicker() = closeTicker()

    /**
     * Shows the race's ticker (its name, the place of its start, its subtitle) for [startTime]: the race-marker tap
     * of the other version of the timetable (app.compare.DispatchFunctionReference kind 12; declared nowhere, written
     * from that caller as app.motion.publishTimetableRace fills the ticker).
     */
    suspend fun loadRaceSync(race: Race, startTime: Long) {
        tickerFlow.value = RaceTicker(
            race.name,
            app.map.MarkerFactory.reverseGeocode(context, race.coordinates.first()),
            race.formatDistance(context),
            duration = startTime
        )
    }

    companion object {
        /** How long a ticker is shown, in milliseconds. */
        const val TICKER_DURATION_MS = 5_000L
    }

    // The event timetable screen (nu.veldezo.event_core.feature.timetable.TimetableFragment): written from its
    // callers. The screen is opened with one id (the nav graph's raceId, which the fragment reads as
    // eventId): it selects that race, loads it with its program (the timetable rows) and its highlights (the POIs
    // along its course), and opens the live map of it.

    /** Selects what the screen shows: [select] makes the race with that id the selected one. */
    val selectedEvent = SelectedRace()

    inner class SelectedRace {
        fun select(id: Long) {
            selectedRaceLive.value = id
        }
    }

    /** Loading shown while the race and its program are read (the same object as loadingLive). */
    val isLoading: LiveData<Boolean> get() = loadingLive

    private val timetableLive = MutableLiveData<List<nu.veldezo.event_core.data.model.TimetableItem>>()

    /** The program (timetable rows) of the race, once fetched. */
    val timetable: LiveData<List<nu.veldezo.event_core.data.model.TimetableItem>> = timetableLive

    /** The races drawn on the map: the selected race once read. */
    val races: LiveData<List<Race>> = raceMediator.map { listOfNotNull(it) }

    private val highlightsLive = MutableLiveData<List<TimetableEntry>>()

    /** The highlights (POIs along the course) marked on the map. */
    val highlights: LiveData<List<TimetableEntry>> = highlightsLive

    /** One-off navigation the fragment carries out. */
    val navigationEvent = app.event.MutableLiveEvent<androidx.navigation.NavDirections>()

    /** True once the user moved the map by hand (the controller's camera gesture). */
    var mapMovedByUser = false
        private set

    /** Fetches the race with this id and its program; loading shows meanwhile. */
    suspend fun loadRaces(id: Long) {
        loadingLive.value = true
        raceRepository.fetchRace(id)
        val program = timetableRepository.fetchTimetable(id)
        @Suppress("UNCHECKED_CAST")
        if (program.status == nu.veldezo.shared.data.network.Status.SUCCESS) {
            timetableLive.value = program.data as? List<nu.veldezo.event_core.data.model.TimetableItem> ?: emptyList()
        }
        loadingLive.value = false
    }

    /** Reads the race's highlights (its cached POIs) as timetable entries for the map. */
    suspend fun loadHighlights(id: Long) {
        val race = raceRepository.getRace(id)
        highlightsLive.value = raceRepository.getHighlightPois(race).map {
            TimetableEntry(it.name, it.address, com.google.android.gms.maps.model.LatLng(it.latitude, it.longitude), it.distanceOnTrack ?: 0.0)
        }
    }

    /** Opens live tracking (the tracking map, plainly). */
    fun startLiveTracking() {
        navigationEvent.value = androidx.camera.core.c_2.h(7, 0L, 0L)
    }

    /** Opens the tracking map on the selected race. */
    fun openLiveMap() {
        val raceId = selectedRaceLive.value ?: -1L
        navigationEvent.value = androidx.camera.core.c_2.h(5, 0L, raceId)
    }

    /** The user moved the map. */
    fun onMapMoved() {
        mapMovedByUser = true
    }

    /** The shown ticker, as the timetable screen's content collects it (TimetableContentLambda kind 1 hands it to LambdaDispatcher 26). */
    val state: StateFlow<AbstractTicker?>
        get() = ticker

    /** The selected race's id (0 before one is selected), as the timetable's share and map buttons read it. */
    val raceId: Long get() = selectedRaceLive.value ?: 0L

    /** The selected race's name, once the race is read (the share and map buttons track it). */
    val raceName: LiveData<String?> = raceMediator.map { it?.name }

    /** The granularity picked for the timetable (nothing picks one in the sources; its close actions clear it: FragmentActionLambda kinds 20/21). */
    val selectedGranularity = androidx.lifecycle.MutableLiveData<Any?>(null)
}
