package app.replay

import android.content.Context
import android.graphics.Color

import androidx.compose.foundation.text.selection.p_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.Marker

import java.time.Duration
import java.util.LinkedHashMap

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

import nu.veldezo.event_core.data.model.CompareParticipantsSplitsItem
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.model.TimingLoopType
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions

import app.base.BaseViewModel
import events.EventEmitter
import helper.MapHelper
import ia0.b_2
import jv.x_2
import markers.TrackMarkerManager
import app.event.model.SelectableItem
import app.replay2.ReplayData
import app.replay2.duration
import app.replay2.tracks
import replaydata.TrackKey
import app.compare.FlowWrapper
import replayflows.ReplayGraphSource
import app.repository.LivePassingRepository
import repository.ParticipantsRepository
import app.repository.RaceRepository
import tasks.ReplayCacheLoader
import ty.k0_2
import app.flow2.a1_2

class ReplayViewModel(
    private val handle: SavedStateHandle,
    val participantsRepository: ParticipantsRepository,
    private val livePassingRepository: LivePassingRepository,
    raceRepository: RaceRepository,
    val mapController: TrackMarkerManager,
    val mapHelper: MapHelper,
) : BaseViewModel() {

    var isReady = false

    /**
     * Construction fails with IllegalArgumentException when the argument is absent, or present but
     * null, so a ViewModel never exists without an id.
     */
    val participantId: Long = run {
        if (!handle.contains("participantId")) {
            throw IllegalArgumentException("Required argument \"participantId\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("participantId")
            ?: throw IllegalArgumentException("Argument \"participantId\" of type long does not support null values")
    }

    val raceId: Long = run {
        if (!handle.contains("raceId")) {
            throw IllegalArgumentException("Required argument \"raceId\" is missing and does not have an android:defaultValue")
        }
        handle.get<Long>("raceId")
            ?: throw IllegalArgumentException("Argument \"raceId\" of type long does not support null values")
    }
    private val raceFlow = raceRepository.getRaceById(raceId).asFlow().distinctUntilChanged()
    val raceLiveData = raceFlow.asLiveData()

    /**
     * Each new value restarts the replayDataFlow transform; transformLatest cancels a load still
     * running for the previous value.
     */
    private val refreshData = MutableStateFlow<Set<Long>>(x_2.a)
    val timingLoops = MutableStateFlow(emptyList<Participant>())

    val dataSource =
        combine(refreshData, timingLoops, ReplayWeatherLoader(this, null, 0))

    private val replayDataFlow = refreshData.transformLatest(ReplayPassingsTransform(null, this, 0))

    val passingsFlow = TransformingFlow(0, replayDataFlow).distinctUntilChanged()
    val passings = FlowWrapper(passingsFlow, 1).asLiveData()

    /**
     * Kept between 1 and 256 by the two density methods, always a power of two from 64.
     */
    val pointDensity = MutableStateFlow(64)
    val pointDensityLive = pointDensity.asLiveData()

    private val _selectedTimeInSeconds = MutableStateFlow(0)
    val selectedTimeSecondsLive = _selectedTimeInSeconds.asLiveData()

    private val _selectedTime = ReplayPositionUpdater(_selectedTimeInSeconds, 0)
    val selectedTimeLive = _selectedTime.asLiveData()

    val currentTime = MutableStateFlow(Duration.ZERO)

    var markers: List<CompareParticipantsSplitsItem> = ArrayList()

    val lineGraphData = combine(
        raceFlow,
        replayDataFlow,
        currentTime,
        ReplayDataCalculator(4, null, 1)
    ).asLiveData()

    val paceLineData = combine(
        replayDataFlow,
        _selectedTime,
        raceFlow,
        ReplayDataCalculator(4, null, 0)
    ).distinctUntilChanged().asLiveData()

    val isPlaying = MutableStateFlow(false)
    val isPlayingLive = isPlaying.asLiveData()
    /** The playing state as the full-screen replay's play button reads it. */
    val isPlayingFlow get() = isPlaying

    private val selectedParticipant = MutableStateFlow<SelectableItem?>(null)
    val selectedParticipantLive = FlowWrapper(selectedParticipant, 6).asLiveData()
    val selectedParticipantWithColor = ReplayPositionUpdater(selectedParticipant, 1).asLiveData()

    private val _graphOptions = MutableStateFlow(JalmeLorLineGraphOptions.Pace)
    val graphOptionsState = _graphOptions.asStateFlow()

    val selectedLoopFlow = MutableStateFlow<Double?>(null)
    val selectedLoopState = selectedLoopFlow.asStateFlow()

    private val _graphData = ReplayGraphSource(2, dataSource, this).stateIn(
        viewModelScope,
        a1_2.a(2),
        emptyList()
    )
    val graphDataState = combine(_graphData, selectedLoopState, refreshData, ReplayDataCalculator(4, null, 2)).stateIn(
        viewModelScope,
        a1_2.a(2),
        emptyList<Any>()
    )

    val events = EventEmitter()

    /**
     * At most one playback coroutine; every start path cancels the previous one first.
     */
    private var isPlayingJob: Job? = null

    /**
     * The line graph's chart model (Vico), as the replay screen draws it and ReplayCollector kind 2 updates it; declared
     * before the init, whose graph collector (ReplayTimerTask kind 2) writes it at once.
     */
    @JvmField
    val replayCache = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer()

    /**
     * All of these run in viewModelScope and are cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(block = ReplayCacheLoader(2, null, 2))
        viewModelScope.launch(block = p_2(this, null, 18))

        viewModelScope.launch(block = ReplayTimerTask(this, null, 1))
        viewModelScope.launch(block = ReplayTimerTask(this, null, 2))
        viewModelScope.launch(block = ReplayTimerTask(this, null, 0))
    }

    /**
     * Returns the distance reached and the time it applies to. With no race it returns zero and
     * Duration.ZERO.
     */
    suspend fun computeLineValue(passing: ReplayPassing): Pair<Double, Duration> {
        val race = raceFlow.firstOrNull() ?: return 0.0 to Duration.ZERO

        val total = race.distance

        // A finish passing reports the full race distance at the passing's own time, with no
        // extrapolation.
        if (passing.timingLoopType == TimingLoopType.FINISH) {
            return total to passing.time
        }

        val currentTime = _selectedTime.first()
        // Clamped so a selected time before the passing never moves the position backwards.
        val timeSinceLastPassingInSeconds =
            (currentTime - passing.time).toSeconds().coerceAtLeast(0)

        // An unknown loop id starts from 0.0.
        val distanceSinceLastPassing =
            race.timingLoops.find { it.id == passing.timingLoopId }?.distance ?: 0.0

        // Loop distance 5000, speed 3.0, 100 seconds since the passing gives 5300, capped at
        // race.distance.
        val currentDistance =
            (distanceSinceLastPassing + (timeSinceLastPassingInSeconds * passing.speed))
                .coerceAtMost(total)

        return currentDistance to currentTime
    }

    /**
     * Does nothing when no job is running.
     */
    fun cancelPlayback() {
        isPlayingJob?.cancel()
        isPlayingJob = null
    }

    fun pausePlayback() {
        isPlaying.value = false
        cancelPlayback()
    }

    fun resumePlayback() {
        isPlaying.value = true
        restartTimer()
    }

    /**
     * Z order: with 4 tracks (lastIndex 3) indices 0 to 3 get 3, 2, 1, 0, and the selected one
     * gets 13.
     */
    fun updateTracks(
        context: Context,
        replayData: ReplayData,
        selectedParticipant: Long,
        lineColor: Int,
        colors: LinkedHashMap<Long, Int>
    ) {
        mapController.syncTracks(replayData.tracks.map { TrackKey(it.id) })
        val tracks = mapController.trackJobs

        val penalizedParticipants = replayData.tracks.lastIndex

        replayData.tracks.forEachIndexed { index, record ->
            // Put the selected participant on top, others below in order
            val trackId = record.id
            val isSelected = trackId == selectedParticipant

            val order = if (isSelected) penalizedParticipants + 10 else penalizedParticipants - index
            // Tracks missing from colors are drawn black.
            val color = if (isSelected) lineColor else colors[trackId] ?: Color.BLACK
            val loops = replayData.race?.routePoints() ?: emptyList()
            val isGroup = replayData.tracks.any { it.id == trackId }

            // Tracks without points keep any job they already have.
            if (record.points.isNotEmpty()) {
                // The old job is cancelled before it is replaced, so two jobs never draw the same
                // track.
                tracks[TrackKey(trackId)]?.cancel()
                tracks.remove(TrackKey(trackId))
                tracks[TrackKey(trackId)] = viewModelScope.launch(
                    block = ReplayTrackJob(
                        this,
                        context,
                        order,
                        loops,
                        record,
                        color,
                        replayData.duration,
                        isGroup,
                        null,
                    )
                )
            }
        }
    }

    /**
     * Seconds are truncated: 90.9 s stores 90.
     */
    fun setTime(time: Duration) {
        currentTime.value = time
        _selectedTimeInSeconds.value = time.toSeconds().toInt()
    }

    /**
     * 64 becomes 32; never drops below 1, so repeated calls stop at 1.
     */
    fun decreasePointDensity(): Int {
        pointDensity.value = (pointDensity.value / 2).coerceAtLeast(1)

        return pointDensity.value
    }

    /**
     * 64 becomes 128, then 256, where it stays.
     */
    fun increasePointDensity(): Int {
        pointDensity.value = (pointDensity.value * 2).coerceAtMost(256)

        return pointDensity.value
    }

    fun restartTimer() {
        // Cancelling first keeps a second playback coroutine from running alongside the new one.
        cancelPlayback()

        if (currentTime.value == passings.value) {
            b_2.a.c("REPLAY || Select time called from startTimer")
            setTime(Duration.ZERO)
        }

        isPlayingJob = viewModelScope.launch(k0_2.a, block = ReplayPlaybackJob(this, null))
    }

    fun clearSelectedParticipant(trackId: Long?) {
        val trackMarkers = mapController.markers

        val selected = mapController.selectedTrack
        // The previously selected marker goes back to z-index 700 before the selection is dropped.
        if (selected != null) {
            trackMarkers[TrackKey(selected.id)]?.zIndex = 700f
        }

        mapController.selectedTrack = null

        // Writes null only when a participant is currently shown, so observers see no redundant
        // null.
        if (selectedParticipantLive.value != null) selectedParticipant.value = null
    }

    /** The playing state, as the replay screen's play button reads it (ReplayClickListener kind 3). */
    val playingLive get() = isPlayingLive
    val playing get() = isPlaying

    /** Pauses the replay (the play button while playing). */
    fun pause() = pausePlayback()

    /** Plays the replay on from the current time (the play button while paused). */
    fun play() = resumePlayback()

    /** Shows the line graph option at [index] (JalmeLorLineGraphOptions: speed, pace), as the graph's option tabs pick it (ScreenLambda). */
    fun updateLineGraphSelectedOption(index: Int) {
        _graphOptions.value = JalmeLorLineGraphOptions.entries[index]
    }

    /** The x value where the line graph's marker stands (null: no marker). */
    val markerValue = MutableStateFlow<Double?>(null)

    /** The line graph reports its marker's new x value (ScreenLambda). */
    fun onMarkerIndexUpdate(value: Double?) {
        markerValue.value = value
    }

    /** The passings repository, as ImageUploadCoroutine kind 0 syncs each participant's last passing. */
    val passingRepository get() = livePassingRepository

    /** Drops the selected participant (the full-screen map's camera moved by a gesture: ReplayInsetsListener). */
    fun clearSelectedParticipant() = clearSelectedParticipant(null)

    /** The selected line graph option, writable, as the graph's option tabs (DispatchFunctionReference kind 2) and ReplayLoader read it. */
    val graphOptionsFlow get() = _graphOptions

    /** The graph's participant data (each with all its splits), as ReplayLoader combines it with the options and SplitsFlow reads it. */
    val graphData get() = _graphData

    /** Plays the replay on after a loop was picked while it was playing (DispatchFunctionReference kind 3). */
    fun startPlayback() = resumePlayback()

    /** The replay passings loaded so far, by participant id (loadReplayPassings fills it; replayDataFlow reads it). */
    val replayPassings = MutableStateFlow<Map<Long, List<ReplayPassing>>>(emptyMap())

    /** Loads the replay passings of the selected participants not loaded yet (ReplayCollector kind 0); a failed load is skipped. */
    suspend fun loadReplayPassings(participantIds: List<Long>) {
        for (id in participantIds) {
            if (id in replayPassings.value) continue
            val passings = runCatching { livePassingRepository.livePassingApi.getReplayPassings(id, app.event.CurrentEvent.eventId) }.getOrNull() ?: continue
            replayPassings.value = replayPassings.value + (id to passings)
        }
    }

    /** The ids of the participants picked for the replay, as the replay screen toggles them (ReplayStateObserver kind 3). */
    val refreshTrigger get() = refreshData

    /** The selected time in whole seconds (ReplayStateObserver kind 3 re-applies it). */
    val selectedTimeSeconds get() = _selectedTimeInSeconds

    /** The replay data (race, passings, time) the map's tracks are drawn from (ReplayStateObserver kind 4). */
    val replayDataLive get() = lineGraphData

    /** The map controller under the name the replay screens' race observers use (ReplayObserver kinds 0 and 1). */
    val replayController get() = mapController

    /** The compared participants' colours (the map helper), as the replay's participants transform reads them (ReplaySuspendLambda kind 0). */
    val palette get() = mapHelper

    /** The replay's own participant, whose line takes the palette's own colour (ReplaySuspendLambda kind 0). */
    val ownParticipantId get() = participantId

    /** The replay's end (its latest passing) in whole seconds, as the frame-by-frame playback reads it (MultiStateSuspendTask). */
    val replayEndSeconds: kotlinx.coroutines.flow.Flow<Long> get() = passingsFlow.map { it as Long }

    /**
     * The event picked on the compare-with screen (CompareWithFragment sets it before opening the compare-to-event screen;
     * the view model is shared by the compare graph).
     */
    var selectedEvent: nu.veldezo.event_core.data.model.Event? = null
}
