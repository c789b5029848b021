package tasks

import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.data.model.OnboardingPart
import profile.setup.ProfileRoleViewModel
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources (an R8-merged coroutine body); written from its one caller,
 * ProfileSetupFragmentCallback kind 2, which launches kind 25 when the setup's next event fires:
 * the event profile is sent onboarded = Second (the setup, onboarding's last part, is done), then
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
        viewModel.profileRepository.updateEventSettings(mapOf("event_settings" to mapOf("onboarded" to OnboardingPart.Second.value)))
        viewModel.profileRepository.refreshProfile()?.let { callback(it) }
    }
}
