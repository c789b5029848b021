/*
 * Maps a view model input to a derived value, picked by `kind`. Kind 0 turns a participant into
 * database-backed stats LiveData and may start a background refresh. Kind 1 turns a participant
 * into LiveData whose refresh rate depends on race state. Kind 2 reduces a tuple of passings,
 * participant, tracking and race into passing info. Kind 3 decides whether following is allowed.
 * Any other kind reads personal URLs from the current profile value. Kinds 0 and 1 start or
 * replace work on the view model, so calling them again re-wires that work.
 */
package participant.detail

import androidx.compose.material.DatabaseReadLambda
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.tracking.ParticipantPassingInfo
import kotlinx.coroutines.launch
import live.LiveTrackingInfo
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import stats.MultisportStatsMapper
import tuple.Quadruple

class ParticipantDetailFlows(val viewModel: ParticipantDetailViewModel, val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val inst = viewModel
                val args = inst.args
                // The parameter is shadowed by its cast form, and a null participant skips the
                // refresh but still builds the stats LiveData.
                val input = input as Participant?
                val rel = input?.race
                if (rel != null) {
                    val sport = rel.sport
                    // A refresh is launched only when the race has a sport and `isMellaRel()` is
                    // true for it. Otherwise the stats come only from what is already stored.
                    if (sport != null && sport.isMellaRel()) {
                        val id = args.participantId
                        // Cancels the earlier refresh before launching a new one, so at most one
                        // mellarel refresh runs per view model.
                        inst.pendingJob?.cancel()
                        inst.pendingJob = inst.viewModelScope.launch(block = MellarelRefreshCoroutine(inst, id, 0))
                    }
                }
                val repo = inst.participantRepository
                val id = args.participantId
                val db = repo.database
                // Emits again whenever the participant_mellarel_stats table is invalidated, so a
                // finished refresh shows up without another query.
                return db.dependencies.invalidationTracker
                    .createLiveData(arrayOf("participant_mellarel_stats"), false, DatabaseReadLambda(id, db, 5))
                    .map(MultisportStatsMapper(input, 3))
            }
            1 -> {
                val participant = input as Participant?
                val state = participant?.state
                val raceState = state?.raceState
                return when (raceState) {
                    // With no race state known, the LiveData holds a single null and never
                    // refreshes.
                    null -> MutableLiveData<Any?>(null)
                    // Before the start the value is refreshed every second
                    RaceState.BEFORE -> liveData(block = PeriodicRefreshCoroutine(viewModel, 0))
                    else -> liveData(block = PeriodicRefreshCoroutine(viewModel, 1))
                }
            }
            2 -> {
                val tuple = input as Quadruple<*, *, *, *>
                @Suppress("UNCHECKED_CAST")
                val list = tuple.first as List<LivePassing>?
                val participant = tuple.second as Participant?
                val tracking = tuple.third as LiveTrackingInfo?
                var passing: LivePassing? = null
                // The list is scanned from its end, so the matching passing is the last entry in
                // the list for this participant id. A null participant matches nothing.
                if (list != null && list.isNotEmpty()) {
                    for (i in list.lastIndex downTo 0) {
                        val p = list[i]
                        if (participant != null && p.participant.id == participant.id) {
                            passing = p
                            break
                        }
                    }
                }
                val race = tuple.fourth as nu.veldezo.event_core.data.model.Race?
                // The timing loop following the one of the latest passing
                var current: nu.veldezo.event_core.data.model.TimingLoop? = null
                if (passing != null) {
                    val timelines = race?.timelines ?: emptyList()
                    if (timelines.isNotEmpty()) {
                        var idx = -1
                        // If the passing's timeline id is not found, `idx` stays -1 and the lookup
                        // below picks index 0.
                        for (i in timelines.indices) {
                            if (timelines[i].id == passing.timeline.id) {
                                idx = i
                                break
                            }
                        }
                        // Example with three timelines: a passing at index 1 gives index 2, and a
                        // passing at index 2 gives min(3, 2) = 2, which stays on the last loop.
                        current = timelines[kotlin.math.min(idx + 1, timelines.lastIndex)]
                    }
                }
                return if (participant != null) {
                    // With no passing or no timelines, `current` is null, so isWaiting falls back
                    // to false and distance to 0.0.
                    ParticipantPassingInfo(participant, tracking, current?.isWaiting ?: false, current?.distanceFromStart ?: 0.0)
                } else {
                    null
                }
            }
            3 -> {
                val pair = input as Pair<*, *>
                val profile = pair.first as nu.veldezo.event_core.data.model.Profile?
                val participant = pair.second as nu.veldezo.event_core.data.model.Participant?
                val isOther = profile?.participant != null && viewModel.participantId == profile.participant?.id
                // A null participant or a null isFollowable counts as not restricted. Only an
                // explicit false blocks following.
                val notRestricted = participant?.let { it.isFollowable != false } ?: true
                return !isOther && notRestricted
            }
            else -> {
                // The profile value is cast to Participant, and a null value or a null personalUrl
                // yields an empty list.
                val profile = viewModel.profileFlow.value as nu.veldezo.event_core.data.model.Participant?
                return profile?.personalUrl ?: emptyList<Any>()
            }
        }
    }
}
