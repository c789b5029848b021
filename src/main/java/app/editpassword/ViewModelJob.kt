package app.editpassword

import app.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Declared nowhere in the sources: the edit-password screen's save job (PasswordClickHandler launches kind 5 once
 * both password fields pass). Kind 5 saves the new password with the old one, as the screen's own save does.
 */
class ViewModelJob(
    val viewModel: ProfileViewModel,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> viewModel.onPasswordEntered()
        }
    }
}
