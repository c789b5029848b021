/*
 * Maps one input, chosen by kind, to the live data or list the live map view model needs. It
 * serves as the transform in map or switchMap chains. Kinds 0, 1 and 3 and the default take an ID
 * and return the observed race, participant, timeline passings or POI cache. Kind 2 yields Boolean
 * live data, kind 4 pairs participants with a timing loop, and kind 5 builds the pager items. Kind
 * 0 also resets per-race view model state before it observes the new race.
 */
package app.tracking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.elevation.chart.ElevationUiState
import app.event.model.StartRacePreviewAction
import app.logging.AppLog
import app.dravero.BranchMapper
import app.passing.PassingDetails
import app.sorting.SortComparator
import app.util9.createTimedLiveData
import app.tuples.Quad
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.global.Feature
import app.participant.ui.ParticipantItem

class TrackingLiveDataMapper(
    private val viewModel: LiveMapViewModel,
    private val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val id = input as Long
                // Switching race clears the focused POI, permissions and drawable cache, starts a
                // route load and refreshes elevation. This drops state tied to the previous race
                // before the new one is observed.
                viewModel.focusPoi(null)
                viewModel.viewModelScope.launch {
                    RouteLoadSuspendLambda(viewModel, id, 1).invoke()
                }
                viewModel.permissionsFlow.value = emptyList()
                viewModel.drawableCache.clear()
                Feature.ELEVATION.applyIfEnabled {
                    viewModel.elevationProvider.refresh(id)
                }
                return viewModel.raceRepository.observeRace(id)
            }

            1 -> {
                val id = input as Long
                return viewModel.participantsRepository.observeParticipantById(id)
            }

            2 -> {
                val (list, state, flag) = input as Triple<List<*>?, Any?, Boolean?>
                // True comes only when the list is present and empty, the state is not a
                // StartRacePreviewAction, and the flag is explicitly false. A null list or a null
                // flag gives false. The true value is wrapped by createTimedLiveData with 250 ms.
                return if (list?.isEmpty() == true && state !is StartRacePreviewAction && flag == false) {
                    createTimedLiveData(MutableLiveData(true), viewModel.viewModelScope, 250L)
                } else {
                    MutableLiveData(false)
                }
            }

            3 -> {
                val timelineId = input as Long
                return viewModel.livePassingRepository.observePassingsForTimeline(timelineId)
            }

            4 -> {
                val (participantList, trackingData) = input as Pair<List<Participant>?, TrackingData?>
                val participants = participantList ?: emptyList()
                val passings = trackingData?.passings ?: emptyList()
                return participants.map { participant ->
                    val passing = if (passings.isNotEmpty()) {
                        // lastOrNull keeps the participant's latest passing in list order. When
                        // there are no passings, every participant gets null.
                        passings.lastOrNull { it.participant.id == participant.id }
                    } else {
                        null
                    }
                    var loop: TimingLoop? = null
                    if (passing != null) {
                        val race = viewModel.selectedRaceId.value
                        val timelines = race?.timelines ?: emptyList()
                        // constructed but not used
                        PassingDetails(passing)
                        if (timelines.isNotEmpty()) {
                            // the loop after the last passed one, or the last loop
                            val next = minOf(
                                timelines.indexOfFirst { it.id == passing.timeline.id } + 1,
                                timelines.lastIndex,
                            )
                            loop = timelines[next]
                        }
                    }
                    // Without a passing or timelines, the participant gets shouldWait false and
                    // distance 0.0.
                    ParticipantPassingInfo(
                        participant,
                        null,
                        loop?.shouldWait ?: false,
                        loop?.distanceFromStart ?: 0.0,
                    )
                }
            }

            5 -> {
                val (passingInfoList, elevationEnabled, elevationState, participantPosition) =
                    input as Quad<List<ParticipantPassingInfo>?, Boolean?, ElevationUiState?, List<*>?>

                val items = ArrayList<TrackingPagerItem>()
                if (passingInfoList != null) {
                    // Participants are sorted by SortComparator(25) and always precede the single
                    // optional elevation item, which is appended last.
                    for (info in passingInfoList.sortedWith(SortComparator(25))) {
                        items.add(ParticipantItem(info))
                    }
                }

                AppLog.tree.debug(
                    "participantPosition = $participantPosition",
                )

                if (elevationEnabled == true && elevationState != null) {
                    val points = elevationState.elevationPoints
                    if (!points.isNullOrEmpty()) {
                        items.add(
                            ElevationItem(
                                points,
                                participantPosition ?: emptyList<Any?>(),
                            ),
                        )
                    }
                }

                // shownFlow follows whether elevation points exist, regardless of the enabled
                // flag, so it can be true while no elevation item is added.
                viewModel.shownFlow.value = elevationState?.elevationPoints?.isNotEmpty() == true

                return items
            }

            else -> {
                val id = input as Long
                return viewModel.raceRepository
                    .observePoiCache(id)
                    .asLiveData()
                    .map(BranchMapper(15))
            }
        }
    }
}
