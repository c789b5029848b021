@file:JvmName("ReplayFlows")

package replayflows

import app.event.model.ParticipantData
import app.replay.ReplayViewModel
import app.replay.SelectableParticipantWithColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.Participant

// Declared nowhere in the sources: R8's merged mapped flow of ReplayViewModel's graph data (kind 2). The view model's
// (flow, kind) mapped flows of passings and of the selected participant are app.compare.FlowWrapper kinds 1 and 6.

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
