/*
 * Transforms each list emitted upstream for the replay screen before passing the result to
 * downstream, and kind selects the transformation. Kind 0 picks the splits of the view model's
 * current participant from a list of ParticipantData, and falls back to viewModel.markers when
 * that participant is absent. Other kinds take the selectable participants, fetch compared splits
 * for the selected ones, store them in viewModel.markers and emit coloured ParticipantData. The
 * markers field is the shared state: the second path writes it and the first reads it.
 */
package app.replay

import app.event.model.ParticipantData
import app.event.model.splits
import app.results.dataOrNull
import kotlinx.coroutines.flow.FlowCollector
import nu.veldezo.event_core.data.model.CompareParticipantsSplitsResponse
import nu.veldezo.event_core.data.model.Participant

class ParticipantSplitsCollector(
    val downstream: FlowCollector<Any?>,
    val viewModel: ReplayViewModel,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val participantId = viewModel.participantId
                // This takes the first element whose participant id matches, and the cast fails if
                // an element is not ParticipantData.
                val participantData = (value as List<*>)
                    .firstOrNull { (it as ParticipantData).participant.id == participantId } as ParticipantData?
                val splits = if (participantData == null) {
                    // If the participant has no marker either, an empty list is emitted, so
                    // downstream always receives a list.
                    viewModel.markers.firstOrNull { it.participantId == participantId }?.splits ?: emptyList()
                } else {
                    participantData.splits
                }
                downstream.emit(splits)
            }
            else -> {
                val mapHelper = viewModel.mapHelper
                val participants = (value as List<*>)
                    .filter { (it as SelectableParticipantWithColor).selection.isSelected }
                    .map { (it as SelectableParticipantWithColor).selection.value as Participant }
                // An empty selection emits an empty list without calling the repository and leaves
                // markers unchanged.
                if (participants.isEmpty()) {
                    downstream.emit(emptyList<Any?>())
                    return
                }
                val participantIds = participants.map { it.id }
                // The splits for all selected ids are requested in a single call.
                val data = dataOrNull(
                    viewModel.participantsRepository.compareParticipantsSplits(participantIds)
                ) as CompareParticipantsSplitsResponse?
                val dataItems = if (data != null) data.items else emptyList()
                // Markers are overwritten even when the fetch yields nothing, so the kind 0
                // fallback then finds no splits.
                viewModel.markers = dataItems
                // Selection order is kept, and participants without an item are dropped; for
                // example, selecting A, B and C with items only for A and C emits two entries, A
                // then C.
                val participantDataList = participants.mapIndexed { _, participant ->
                    val isSelf = participant.id == viewModel.participantId
                    val item = dataItems.firstOrNull { it.participantId == participant.id }
                    if (item == null) {
                        null
                    } else {
                        // Own participant uses the main color; others their assigned color or black
                        val color = if (isSelf) {
                            mapHelper.ownColor
                        } else {
                            mapHelper.participantColors[participant.id] ?: -16777216
                        }
                        ParticipantData(color, item.splits, participant)
                    }
                }.filterNotNull()
                downstream.emit(participantDataList)
            }
        }
    }
}
