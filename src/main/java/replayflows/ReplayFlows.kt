@file:JvmName("ReplayFlows")

package replayflows

import app.event.model.ParticipantData
import app.event.model.SelectableItem
import app.replay.ReplayViewModel
import app.replay.SelectableParticipantWithColor
import java.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ReplayPassing

// Declared nowhere in the sources: R8's merged mapped flows of ReplayViewModel (the kind picks the mapping), written
// as one function per source type so that each result keeps its type.

/** Kind 1: the replay's end, the latest passing time (zero without passings). */
fun MappedFlow(passings: Flow<List<ReplayPassing>>, kind: Int): Flow<Duration> {
    require(kind == 1) { "MappedFlow kind $kind does not map passings" }
    return passings.map { list -> list.maxOfOrNull { it.time } ?: Duration.ZERO }
}

/** Kind 6: the selected participant as it is (null: none). */
@JvmName("selectedParticipant")
fun MappedFlow(selected: StateFlow<SelectableItem?>, kind: Int): Flow<SelectableItem?> {
    require(kind == 6) { "MappedFlow kind $kind does not map the selected participant" }
    return selected
}

/**
 * Kind 2: the graph's data: the selected participants of [participants] with their colours and their splits (one
 * compare-splits request for all of them; a failed request gives no splits).
 */
fun ReplayGraphSource(kind: Int, participants: Flow<List<SelectableParticipantWithColor>>, viewModel: ReplayViewModel): Flow<List<ParticipantData>> {
    require(kind == 2) { "ReplayGraphSource kind $kind" }
    return participants.map { list ->
        val selected = list.filter { it.participant.isSelected }
        val ids = selected.map { (it.participant.item as Participant).id }
        val splits = if (ids.isEmpty()) emptyMap() else
            viewModel.participantsRepository.compareParticipantsSplits(ids).data?.dataItems.orEmpty().associate { it.participantId to it.splits }
        selected.map {
            val participant = it.participant.item as Participant
            ParticipantData(participant, it.color, splits[participant.id].orEmpty())
        }
    }
}
