package app.coroutines2

import app.participantsearch.ParticipantSearchViewModel
import app.participants.RaceParticipantsViewModel
import kotlinx.coroutines.CoroutineScope
import pincode.FollowPinCodeViewModel

/**
 * A merged suspend lambda launched on a view model's scope, declared nowhere in the sources (written from its
 * callers); the kind picks the body, [viewModel] and [argument] are its captures, [continuation] the compiled
 * lambda's slot (unused):
 * 18: the race participants list (FindParticipantsAction) loads the next page at the link [argument] and appends it;
 * 20: the participant search (SearchParticipantsAction, on the search screen's ParticipantSearchViewModel) loads the
 *     next page at the link [argument] and appends it.
 * 23: the follow-with-PIN screen (PinCodeViewUpdater) submits the four-digit PIN [argument].
 */
class SuspendBody(
    private val kind: Int,
    private val viewModel: Any?,
    private val argument: Any?,
    private val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> {
                val participants = viewModel as RaceParticipantsViewModel
                participants.appendPage(participants.participantsRepository.participantApi.getParticipantsPage(argument as String), false)
            }
            20 -> {
                val search = viewModel as ParticipantSearchViewModel
                val page = search.participantRepository.participantApi.getParticipantsPage(argument as String)
                search.pagination = page.pagination
                search.participantsLive.value = search.participantsLive.value.orEmpty() + page.items
            }
            23 -> (viewModel as FollowPinCodeViewModel).submitPin(argument as String)
            else -> throw IllegalStateException("SuspendBody kind $kind")
        }
    }
}
