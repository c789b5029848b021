/*
 * Handles clicks on the edit-password screen. Mode 0 navigates up. Any other mode validates the
 * current and new passwords held by the view model, writes an error string id or null into each
 * field's validation source, and starts the save job on the view model's scope only when both
 * checks pass.
 */
package app.profile3

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.viewModelScope
import app.arrays.ArrayUtils
import app.coroutines.CoroutineStarter
import app.editpassword.ViewModelJob
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment
import dateofbirth.d
import dateofbirth.k

class PasswordClickHandler(
    val fragment: SettingsEditProfilePasswordFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                fragment.navController.navigateUp()
            }

            else -> {
                val viewModel = fragment.viewModel
                val oldValidation = viewModel.oldPasswordSource
                val oldPasswordText = viewModel.oldPassword
                val oldText = oldPasswordText.d() as CharSequence?
                var newValidationNullable = false
                val oldValidationNullable: Boolean
                // Null or empty gives the required error; otherwise the trimmed length decides.
                // Example: "  abc  " is 7 characters and not empty, but trims to 3, so it gets the
                // minimum-6 error; "abcdef" passes and its error is cleared with null.
                if (oldText != null && oldText.length != 0) {
                    if (TextUtils.getTrimmedLength(oldPasswordText.d()!! as CharSequence) >= 6) {
                        oldValidation.k(null)
                        oldValidationNullable = true
                    } else {
                        oldValidation.k(Integer.valueOf(R.string.change_password_current_error_min_6_chars))
                        oldValidationNullable = false
                    }
                } else {
                    oldValidation.k(Integer.valueOf(R.string.change_password_current_error_required))
                    oldValidationNullable = false
                }

                // The new password is checked even when the current one failed, so one click can
                // show both errors together.
                val newValidation = viewModel.newPasswordSource
                val newPasswordText = viewModel.newPassword
                val newText = newPasswordText.d() as CharSequence?
                if (newText != null && newText.length != 0) {
                    // Same rule as for the current password: exactly 6 trimmed characters pass, 5
                    // fail.
                    if (TextUtils.getTrimmedLength(newPasswordText.d()!! as CharSequence) < 6) {
                        newValidation.k(Integer.valueOf(R.string.change_password_new_error_min_6_chars))
                    } else {
                        newValidation.k(null)
                        newValidationNullable = true
                    }
                } else {
                    newValidation.k(Integer.valueOf(R.string.change_password_new_error_required))
                }

                // isValid is true only when neither flag is false, that is, when both passwords
                // passed.
                val isValid = !ArrayUtils.asList(
                    arrayOf(
                        oldValidationNullable,
                        newValidationNullable
                    )
                ).contains(false)
                if (isValid) {
                    // Launches ViewModelJob with the view model; no save starts if either check
                    // failed.
                    CoroutineStarter.launch(
                        viewModel.viewModelScope,
                        null, null,
                        ViewModelJob(viewModel, null, 5), 3
                    )
                }
            }
        }
    }
}
