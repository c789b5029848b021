package participant.detail

import app.repository.ParticipantFetchCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * Declared nowhere in the sources; written from its caller (ParticipantDetailFlows kind 0, launched for a
 * participant of a multisport (mellarel) race): fetches the participant's multisport stats and stores them
 * (ParticipantFetchCoroutine case 1), as a network call whose failure is swallowed, like the view model's other
 * refreshes. Kind 0 is the only kind called.
 */
class MellarelRefreshCoroutine(
    val viewModel: ParticipantDetailViewModel,
    val participantId: Long,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.util.SharedUtils.runNetworkCall {
            ParticipantFetchCoroutine(viewModel.participantRepository, participantId, 1).invoke() ?: Unit
        }
    }
}
