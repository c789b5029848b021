package app.splits

import app.event.model.ParticipantData
import app.replay.ReplayViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nu.veldezo.event_core.data.model.SplitX

/**
 * Declared nowhere in the sources: R8's merged flow that ReplayLoader kind 1 builds as `SplitsFlow(1, graphData, viewModel)`.
 * Kind 1: the splits of the replay's own participant (viewModel.participantId) out of the graph data (none while absent).
 */
fun SplitsFlow(kind: Int, graphData: Flow<List<ParticipantData>>, viewModel: ReplayViewModel): Flow<List<SplitX>> {
    require(kind == 1) { "SplitsFlow kind $kind" }
    return graphData.map { list -> list.firstOrNull { it.participant.id == viewModel.participantId }?.splitData.orEmpty() }
}
