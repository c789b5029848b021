package app.tracking

import androidx.lifecycle.asLiveData

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

/**
 * The GPS tracking view model's mapping lambdas, one class with a [kind] selector as R8 merged them
 * (missing from the sources; written from TrackingViewModel, its caller):
 * kind 0 turns the selected race id into the race observed from the database, kind 1 the selected
 * participant id into the observed participant, and kind 2 the combined (loading, participant,
 * race, GPS session) values into the live tracking state: none while loading; the race's initial
 * state while no participant is selected or the participant has not started; paused, started or
 * finished after the participant's own state, with GPS enabled while a tracking session exists.
 */
class TrackingViewModelMapper(
    private val viewModel: TrackingViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> viewModel.raceRepository.observeRace(input as Long).asLiveData()
        1 -> viewModel.participantsRepository.observeParticipant(input as Long)
        else -> {
            val (loading, participant, race, session) = input as List<*>
            participant as Participant?
            race as Race?
            val gpsEnabled = session != null
            when {
                loading == true -> null
                participant == null || participant.state.raceState == RaceState.BEFORE -> race?.let { InitialState(it) }
                participant.state == ParticipantState.PAUSED -> PausedState(participant, gpsEnabled)
                participant.state.raceState == RaceState.DURING -> StartedParticipantState(participant, gpsEnabled)
                else -> FinishedState(participant)
            }
        }
    }
}
