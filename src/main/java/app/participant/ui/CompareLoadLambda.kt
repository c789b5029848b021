/*
 * Runs one of two loads for an id. Variant 0 syncs the participant with that id, and any other
 * variant runs a race repository call. Each result is handed to ResultUtils.consume.
 */
package app.participant.ui

import app.repository.RaceRepositoryCall
import app.result.ResultUtils

class CompareLoadLambda(
    private val variant: Int,
    private val viewModel: CompareViewModel,
    private val id: Long
) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> ResultUtils.consume(viewModel.participantsRepository.syncParticipant(id))
            else -> ResultUtils.consume(ResultUtils.runRequest(RaceRepositoryCall(viewModel.raceRepository, id, null, 1)))
        }
    }
}
