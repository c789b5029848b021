/*
 * Runs one of two participant loads picked by index. Index 0 waits half a second, then fetches the
 * participant. Any other index syncs it. Both results go to handleResult.
 */
package participant.detail

import kotlinx.coroutines.delay
import results.handleResult

class DelayedParticipantLoader(
    private val viewModel: ParticipantDetailViewModel,
    private val participantId: Long,
    private val index: Int,
) {

    suspend operator fun invoke() {
        when (index) {
            0 -> {
                delay(500)
                handleResult(viewModel.participantRepository.fetchParticipant(participantId = participantId))
            }
            else -> {
                handleResult(viewModel.participantRepository.syncParticipant(participantId = participantId))
            }
        }
    }
}
