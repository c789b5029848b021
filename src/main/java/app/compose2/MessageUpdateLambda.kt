/*
 * Runs one of two background jobs for ComposeMessageViewModel, chosen by kind, and writes the
 * result into the view model's UI state. Kind 0 sends the current message and visibility for the
 * participant and stores the returned id. Any other kind fetches the participant and stores their
 * full name.
 */
package app.compose2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import nu.veldezo.event_core.data.model.Participant

class MessageUpdateLambda(
    private val kind: Int,
    private val viewModel: ComposeMessageViewModel
) : suspend (CoroutineScope) -> Unit {

    // Written new: the form ComposeMessageViewModel's init uses (view model, an unused slot, kind).
    constructor(viewModel: ComposeMessageViewModel, unused: Any?, kind: Int) : this(kind, viewModel)

    /**
     * The scope argument is not used. The work reads the view model's repositories and
     * participantId directly, so these must be set before the job runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {

            0 -> {
                val messageId = viewModel.messageRepository.sendMessage(
                    viewModel.participantId,
                    viewModel.readonlyUiState.value.message,
                    viewModel.readonlyUiState.value.visibility
                )

                // update replaces the state atomically, so only sentMessageId changes and
                // concurrent changes to other fields are kept.
                viewModel._uiState.update {
                    it.copy(
                        sentMessageId = messageId
                    )
                }
            }

            else -> {
                val participant: Participant? =
                    viewModel.participantsRepository.fetchParticipant(
                        viewModel.participantId
                    ).data

                // If the fetch returns no participant, receiverName keeps its current value and no
                // error is written to the state.
                if (participant != null) {
                    viewModel._uiState.update {
                        it.copy(
                            receiverName = participant.fullName
                        )
                    }
                }
            }
        }
    }
}
