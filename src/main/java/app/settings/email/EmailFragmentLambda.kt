/*
 * Handles three fragment callbacks with one class, chosen by id. Id 0 pushes typed email text into
 * the view model. Id 1 switches between the save button and the loader. Any other id shows an
 * error on the email input.
 */
package app.settings.email

import android.view.View
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment

/** Observer callbacks of [SettingsEditProfileEmailFragment], selected by [id]. */
class EmailFragmentLambda(
    val fragment: SettingsEditProfileEmailFragment,
    val id: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                val email = value as String
                fragment.viewModel.value.email.setValue(email)
            }
            1 -> {
                val isLoading = value as Boolean
                // Exactly one of the two views is visible: while loading, the save button is
                // hidden and the loader is shown.
                fragment.binding.saveButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            else -> {
                // A null value is passed on as null to setError.
                val error = value as Int?
                fragment.binding.email.setError(error)
            }
        }
    }
}
