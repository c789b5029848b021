/*
 * Routes values into the edit-password fragment by mode. Modes 0 and 1 store typed text as the
 * current or new password on the view model, and mode 2 swaps the save button and loader for a
 * loading flag. Mode 3 sets the current password input's error, and every other mode sets the new
 * password input's error.
 */
package app.profile3

import android.view.View
import kotlin.jvm.functions.Function1
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import dateofbirth.d
import dateofbirth.k

class PasswordViewUpdater(
    val fragment: SettingsEditProfilePasswordFragment,
    val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val password = value as String
                fragment.viewModel.oldPassword.k(password)

            }

            1 -> {
                val password = value as String
                fragment.viewModel.newPassword.k(password)

            }

            2 -> {
                val isLoading = value as Boolean
                // Exactly one of saveButton and loader is visible: true shows the loader, false
                // shows the button.
                fragment.binding.saveButton.visibility = if (isLoading) View.GONE else View.VISIBLE
                fragment.binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE

            }

            3 -> {
                // The value may be null and is passed to setError unchanged.
                val messageResId = value as Int?
                fragment.binding.currentPassword.setError(messageResId)

            }

            else -> {
                val messageResId = value as Int?
                fragment.binding.newPassword.setError(messageResId)

            }
        }
    }
}
