package tasks

import kotlinx.coroutines.CoroutineScope
import profile.setup.ProfileRoleViewModel
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources (an R8-merged coroutine body); written from its one caller,
 * ProfileSetupFragmentCallback kind 2, which launches kind 25 when the setup's next event fires:
 * the stored profile is read and handed to `callback` (ProfileSetupFragmentCallback kind 4, which
 * goes on to the share-profile step or closes the setup). No stored profile, no callback.
 */
class ViewModelTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val callback: (Any?) -> Any?,
    @JvmField val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = target as ProfileRoleViewModel
        viewModel.profileRepository.refreshProfile()?.let { callback(it) }
    }
}
