package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Declared nowhere in the sources; written from MainActivityCallback (kind 13), which launches it
 * for a notification's SingleIdAction: fetches the participant with that id and hands it to the
 * view model's navigationEvent, which MainActivity shows on the map (MainActivityCallback kind 14).
 * A failed fetch shows nothing.
 */
class SingleIdActionTask(
    val viewModel: StartupViewModel,
    val participantId: Long,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val participant = viewModel.participantsRepository.fetchParticipant(participantId).data ?: return
        viewModel.navigationEvent.postValue(participant)
    }
}
