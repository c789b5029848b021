/*
 * Starts GPS tracking toward a timing loop for one participant, choosing the mode from race state,
 * trigger type and the device's distance to the loop. During a race, it syncs an existing session
 * or, when none exists, sends TIMELINE tracking from the participant's start. In any other state,
 * it compares lastLocation with the loop. It then launches TimelineLoadCoroutine or
 * TimelineTrackingCoroutine, or sends TIMELINE or DISTANCE tracking starting now. The loading flag
 * is set first and cleared last around the whole decision.
 */
package app.tracking

import androidx.lifecycle.viewModelScope
import app.timeline.LazyDefaults
import app.util.currentZonedDateTime
import app.ui.util.toLocation
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.gps_tracking.GpsTrackingService

class TrackingLoopCoroutine(
    private val viewModel: TrackingViewModel,
    private val participant: Participant,
    private val race: Race,
    private val loop: TimingLoop,
    private val locationProvider: LazyDefaults,
    private val useTimeline: Boolean,
    private val passingInfo: ReceiverActionFunction,
    private val trackingState: TrackingMapFragmentHandler,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As app.lambda.ZeroArgActionLambda kind 3 builds it (its trailing completion is null) and launches it. */
    constructor(
        viewModel: TrackingViewModel, participant: Participant, race: Race, loop: TimingLoop, locationProvider: LazyDefaults,
        useTimeline: Boolean, passingInfo: ReceiverActionFunction, trackingState: TrackingMapFragmentHandler,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    ) : this(viewModel, participant, race, loop, locationProvider, useTimeline, passingInfo, trackingState)

    /** Launched in the view model's scope: runs [invoke]. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        viewModel.startLoading()

        // Only RaceState.DURING takes this path. Any other race state is decided by trigger type
        // and distance.
        if (participant.state.raceState == RaceState.DURING) {
            val session = viewModel.gpsLiveTrackingRepository.getSession()

            // With no stored session, tracking starts from the participant's own start time rather
            // than now. An existing session is synced by participant ID instead of starting
            // another.
            if (session == null) {
                viewModel.sendGpsTracking(
                    participant = participant,
                    race = race,
                    loop = loop,
                    start = participant.start,
                    provider = locationProvider,
                    type = GpsTrackingService.Type.TIMELINE,
                )
            } else {
                viewModel.loopRepository.syncTracking(participant.id)
            }
        } else {
            val lastLocation = viewModel.lastLocation
            // Without a known last location, the distance is Double.MAX_VALUE, so every 250 m
            // check fails. A GPS loop under TIMELINE then gets TimelineTrackingCoroutine, and
            // MIXED gets DISTANCE tracking.
            val distance = lastLocation?.distanceTo(loop.toLatLng().toLocation())?.toDouble() ?: Double.MAX_VALUE
            val now = currentZonedDateTime()
            when (race.triggerType) {
                PassingTriggerType.TIMELINE -> {
                    if (loop.isGps) {
                        // At 180 m, a GPS loop gets TimelineLoadCoroutine, which receives the
                        // passing and screen handlers. At 300 m, it gets
                        // TimelineTrackingCoroutine, which is not given them.
                        if (distance <= 250.0) {
                            viewModel.viewModelScope.launch {
                                TimelineLoadCoroutine(
                                    viewModel,
                                    participant,
                                    now,
                                    useTimeline,
                                    race,
                                    loop,
                                    locationProvider,
                                    passingInfo,
                                    trackingState,
                                ).invoke()
                            }
                        } else {
                            viewModel.viewModelScope.launch {
                                TimelineTrackingCoroutine(
                                    viewModel,
                                    participant,
                                    now,
                                    race,
                                    loop,
                                    locationProvider,
                                ).invoke()
                            }
                        }
                    } else {
                        // Non-GPS loops under TIMELINE still get TIMELINE tracking, starting now,
                        // whatever the distance.
                        viewModel.sendGpsTracking(
                            participant = participant,
                            race = race,
                            loop = loop,
                            start = now,
                            provider = locationProvider,
                            type = GpsTrackingService.Type.TIMELINE,
                        )
                    }
                }

                // DISTANCE races ignore both distance and loop type, and always send DISTANCE
                // tracking from now.
                PassingTriggerType.DISTANCE -> viewModel.sendGpsTracking(
                    participant = participant,
                    race = race,
                    loop = loop,
                    start = now,
                    provider = locationProvider,
                    type = GpsTrackingService.Type.DISTANCE,
                )

                PassingTriggerType.MIXED -> {
                    // Unlike TIMELINE, a far-away MIXED loop falls back to DISTANCE
                    // tracking.
                    if (distance <= 250.0) {
                        viewModel.viewModelScope.launch {
                            TimelineLoadCoroutine(
                                viewModel,
                                participant,
                                now,
                                useTimeline,
                                race,
                                loop,
                                locationProvider,
                                passingInfo,
                                trackingState,
                            ).invoke()
                        }
                    } else {
                        viewModel.sendGpsTracking(
                            participant = participant,
                            race = race,
                            loop = loop,
                            start = now,
                            provider = locationProvider,
                            type = GpsTrackingService.Type.DISTANCE,
                        )
                    }
                }
            }
        }

        // Branches that launch coroutines or call sendGpsTracking return before that work
        // finishes, so loading can end before tracking has actually started.
        viewModel.stopLoading()
    }
}
