/*
 * Holds the coroutine bodies the participant detail view model launches, picked by `kind`. Kind 0
 * loads a race, redraws the map route and posts the race. Kind 1 emits a sign-in or follow event
 * depending on whether a profile exists. Kind 2 polls the last passing once a minute. Kind 3
 * refreshes all races. Any other kind fetches the participant and merges fresh data once the race
 * has started.
 */
package participant.detail

import app.logging.AppLog

import nu.veldezo.event_core.data.model.RaceState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import results.handleResult

class RaceUpdateCoroutine(val viewModel: ParticipantDetailViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The lookup uses the participant id from the screen arguments as the race id.
                val race = viewModel.raceRepository.observeSimpleById(viewModel.args.participantId)
                val mapController = viewModel.mapController
                AppLog.debug("Updating race info markeranimation")
                if (race != null) {
                    // The map is cleared before the route line and timelines of the found race are
                    // drawn, and tracking is flagged as available only when a race exists.
                    mapController.clearAll()
                    mapController.updateRouteLine(race.routePoints(), race.timelines)
                    viewModel.trackingDataMutable.value = true
                }
                // The race is posted even when null, and postValue lets this run off the main
                // thread.
                viewModel.combinedParticipant.postValue(race)
            }
            1 -> {
                val profile = viewModel.profileRepository.observeProfile()
                if (profile == null) {
                    viewModel.signInEvents.value = true
                } else {
                    viewModel.followEvents.value = true
                }
            }
            2 -> {
                // `delay` is a cancellation point, so this one-minute poll stops only when the
                // launching job is cancelled.
                while (true) {
                    AppLog.debug("POLLING: FETCHING")
                    viewModel.livePassingRepository.syncLastPassing(viewModel.args.participantId)
                    delay(60000L)
                }
            }
            3 -> {
                handleResult(viewModel.raceRepository.refreshRaces())
            }
            else -> {
                val participant = viewModel.participantRepository.fetchParticipant(viewModel.args.participantId).data
                // No merge happens before the start, or when the fetch gives no participant.
                if (participant != null && participant.state.raceState != RaceState.BEFORE) {
                    handleResult(viewModel.participantRepository.fetchAndMerge(participant.id))
                }
            }
        }
    }
}
