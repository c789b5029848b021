package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body the edit-profile screens launch to save one field (declared nowhere in the
 * sources as a class; written from its callers): kind 1 saves the date of birth
 * (DateOfBirthClickListener), kind 2 the e-mail address (EmailEditClickListener); a save the server
 * took ends with savedEvent, which closes the screen; through ProfileUpdateCoroutine.kt's update functions.
 */
class ProfileUpdateCoroutine(
    @JvmField val viewModel: ProfileViewModel,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> viewModel.saved { updateDateOfBirth() }
            2 -> viewModel.saved { updateEmail() }
            else -> error("No profile update of kind $kind")
        }
    }
}
