package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screen's task after a sign-in came back OK (SettingsFragmentListener runs kind 13 in the view model's
 * scope while logged in; app.coroutines.SuspendTask's case 13 is another body, so the listener imports this one under
 * that name): the profile is synced, then [callback] runs (SwitchProvider kind 24: the settings rows rebind).
 * Written from its caller; no library class was found for it.
 */
class SettingsLoginTask(
    private val kind: Int,
    private val viewModel: SettingsViewModel,
    private val callback: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> {
                viewModel.profileRepository.syncProfile()
                callback()
            }
            else -> throw IllegalStateException("SettingsLoginTask kind $kind is not in the sources")
        }
    }
}
