package generated

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.shared.data.network.Status
import profile.setup.ProfileSetupRepositoryViewModel

/**
 * The privacy step's save for a private profile (ProfileSetupPrivacyClickListener's other type launches kind 26 in
 * the repository view model's scope): the profile's is_private field is patched to true, then, once saved, the PIN
 * code setup is asked for ([onPincodeSetup], the setup view model's showPincodeSetup) and the step moves on
 * ([onNext], the fragment's showNextPage). Written from its caller; no library class was found for it.
 */
class BuddySelectionAdapterOpen(
    private val viewModel: ProfileSetupRepositoryViewModel,
    private val onPincodeSetup: () -> Any?,
    private val onNext: () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            26 -> if (viewModel.profileRepository.updatePrivacy(true).status == Status.SUCCESS) {
                onPincodeSetup()
                onNext()
            }
            else -> throw IllegalStateException("BuddySelectionAdapterOpen kind $kind is not in the sources")
        }
    }
}
