package loading

import app.loading.RaceParticipantsRefresh
import app.participants.RaceParticipantsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The load launched when the race participants' selected race id changes (profile.setup.ProfileSetupCallback kind 21):
 * the first page of that race's participants replaces the shown list (all races for -1). Written from its caller; no
 * library class was found for it.
 */
class LoadByIdTask(
    private val viewModel: RaceParticipantsViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        RaceParticipantsRefresh(viewModel, id).execute()
    }
}
