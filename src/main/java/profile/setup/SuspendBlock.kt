package profile.setup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.network.Status

/**
 * The privacy step's save for a public profile (ProfileSetupPrivacyClickListener type 0 launches kind 24 in the
 * repository view model's scope, under this name): the profile's is_private field is patched to false, then, once
 * saved, [onSaved] runs (the fragment's showNextPage). Written from its caller; app.gate.SuspendBlock is another class.
 */
class SuspendBlock(
    private val kind: Int,
    private val viewModel: ProfileSetupRepositoryViewModel,
    private val onSaved: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            24 -> if (viewModel.profileRepository.updatePrivacy(false).status == Status.SUCCESS) onSaved()
            else -> throw IllegalStateException("SuspendBlock kind $kind is not in the sources")
        }
    }
}
