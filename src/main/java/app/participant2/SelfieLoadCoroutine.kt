/*
 * Runs one load step picked by mode. Mode 0 refreshes the profile and sets mutableSplits when
 * there is no profile participant, no current participant or a different id, and otherwise sets
 * mutableEvent. Other modes fetch the participant by participantId and pass the result to
 * handleResult.
 */
package app.participant2

import results.handleResult

class SelfieLoadCoroutine(
    private val viewModel: ParticipantViewModel,
    private val mode: Int,
) {
    suspend fun run() {
        if (mode == 0) {
            viewModel.profileRepository.refreshProfile()?.participant?.run {
                if (viewModel.participantFlow.value == null || viewModel.participantFlow.value!!.id != this.id) {
                    viewModel.mutableSplits.value = true
                } else {
                    viewModel.mutableEvent.value = true
                }
            } ?: run {
                viewModel.mutableSplits.value = true
            }
        } else {
            viewModel.participantRepository.fetchParticipant(viewModel.participantId).handleResult()
        }
    }
}
