package app.tracking

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.event.model.CurrentWeather
import app.event.startup.LiveTrackingLoader
import app.event.startup.PassingSyncRepository
import events.EventLiveData
import app.livedata.combine2
import app.livedata.combine4
import app.dravero.BranchMapper
import app.repository.GpsSessionRepository
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import com.google.android.gms.maps.model.Marker
import java.time.ZonedDateTime
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class TrackingViewModel(
    val participantsRepository: ParticipantRepository,
    val raceRepository: RaceRepository,
    val gpsLiveTrackingRepository: GpsSessionRepository,
    val passingRepository: PassingSyncRepository,
    val liveRepository: PassingSyncRepository,
    val timingRepository: PassingSyncRepository,
    val loopRepository: LiveTrackingLoader,
    val locationRepository: LiveTrackingLoader,
    val trackingSettings: AnalyticsTracker,
) : BaseViewModel() {
    /**
     * Read by TrackingLoopCoroutine. While it is null, every loop counts as out of range.
     */
    var lastLocation: Location? = null
    var userMarker: Marker? = null
    var trackingJob: Job? = null

    /**
     * True while the tracking screen loads; the live tracking state is empty meanwhile (missing from
     * the sources; written from its reader below).
     */
    val loading = MutableLiveData(false)

    fun startLoading() {
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }

    /** Runs before a location update is requested (ParticipantTimelineSuspend): the screen shows it loads. */
    fun prepare() = startLoading()

    /** Runs after the tracking session was started or synced (ParticipantTimelineSuspend): loading ends. */
    fun participantsRepository() = stopLoading()

    val selectedParticipantId = MutableLiveData<Any?>(null)
    val selectedRaceId: LiveData<Race?>
    @JvmField
    val participantLiveData: LiveData<Participant?>
    val updateChannel: EventLiveData
    val updates: EventLiveData
    val liveTrackingState: LiveData<*>
    val loopsState: LiveData<*>
    val windState: MutableLiveData<CurrentWeather>
    val windData: LiveData<CurrentWeather>
    val windInfo: LiveData<*>

    init {
        // The participant and race streams both come from the same selectedParticipantId, through
        // different BranchMapper kinds.
        val selectedParticipantFlow = selectedParticipantId.map(BranchMapper(8))
        val selectedRaceFlow = selectedParticipantId.map(BranchMapper(9))
        val session = gpsLiveTrackingRepository.observeSessionState()
        selectedRaceId = selectedRaceFlow.switchMap { TrackingViewModelMapper(this, 0)(it) as LiveData<Race?> }
        // distinctUntilChanged stops repeated equal participants from re-triggering the combines
        // that read this stream.
        participantLiveData = selectedParticipantFlow.switchMap { TrackingViewModelMapper(this, 1)(it) as LiveData<Participant?> }.distinctUntilChanged()
        updateChannel = EventLiveData(3)
        // updates is the same instance as updateChannel.
        updates = updateChannel
        // This is recomputed whenever loading, participant, race or session state changes. Equal
        // results are dropped.
        liveTrackingState = combine4(loading, participantLiveData, selectedRaceId, session)
            .map(TrackingViewModelMapper(this, 2))
            .distinctUntilChanged()
        loopsState = combine2(selectedRaceId, liveTrackingState).map(BranchMapper(10))
        windState = MutableLiveData()
        windData = windState
        windInfo = windData.map(BranchMapper(11))
    }

    fun sendGpsTracking(
        participant: Participant,
        race: Race,
        loop: TimingLoop,
        start: ZonedDateTime,
        type: GpsTrackingService.Type,
        provider: () -> Any?,
    ) {
        // Each call launches its own coroutine and returns at once. Earlier calls are neither
        // cancelled nor merged.
        viewModelScope.launch {
            GpsSessionStartCoroutine(
                loop,
                start,
                participant,
                race,
                type,
                this@TrackingViewModel,
                provider,
            ).invoke()
        }
    }

    fun refresh() {
    }

    fun requestLocationUpdate(callback: () -> Unit) {
        // If the participant, the race or a first timeline is missing, this returns without ever
        // calling callback.
        val participant = participantLiveData.value ?: return
        val race = selectedRaceId.value ?: return
        // Only the race's first timeline is used.
        val loop = race.timelines.firstOrNull() ?: return

        viewModelScope.launch {
            ParticipantTimelineSuspend(this@TrackingViewModel, participant, race, loop, callback).run()
        }
    }

    /** The participant's live tracking (on the participant repository). */
    val trackingRepository get() = app.repository.TrackingRepository(participantsRepository)

    /**
     * The map's GPS controls: [kind] 2 pauses, 1 resumes and 0 stops the own participant. The change is sent
     * (ParticipantLoadContinuation, which stores the participant it answers with, so the shown state follows),
     * then the GPS session follows it: paused, started again or ended (the main screen then stops the tracking
     * service). A failed call changes nothing and runs [onError].
     */
    fun changeTrackingState(kind: Int, onError: () -> Unit) {
        val participant = participantLiveData.value ?: return
        viewModelScope.launch {
            val changed = app.util.SharedUtils.runNetworkCall {
                app.repository.ParticipantLoadContinuation(participantsRepository, participant.id, mapOf("passing_time" to app.ui.util.nowUtc()), kind).run()
            }
            if (changed.status != nu.veldezo.shared.data.network.Status.SUCCESS) return@launch onError()
            when (kind) {
                0 -> gpsLiveTrackingRepository.clearSession()
                1 -> gpsLiveTrackingRepository.startSession()
                else -> gpsLiveTrackingRepository.pauseSession()
            }
        }
    }

    companion object {
        /** The static form ParticipantTimelineSuspend calls: [sendGpsTracking] on [viewModel] with the same arguments. */
        @JvmStatic
        fun startTracking(
            viewModel: TrackingViewModel,
            participant: Participant,
            race: Race,
            loop: TimingLoop,
            start: ZonedDateTime,
            type: GpsTrackingService.Type,
            provider: () -> Any?,
        ) = viewModel.sendGpsTracking(participant, race, loop, start, type, provider)
    }

    /** The selected race, under the name the tracking start (app.lambda.ZeroArgActionLambda kind 3) reads. */
    @JvmField
    val selectedRace: LiveData<Race?> = selectedRaceId
}
