/*
 * Routes observed values for the edit-profile-name screen to one target, chosen by kind at
 * construction. Kinds 0 to 2 push view model state into the views, and other kinds push values
 * back into the view model. Each cast assumes the observed source's type, so pairing a kind with
 * the wrong source throws ClassCastException.
 */
package app.settings.editname

import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.Unit
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment

// kind selects which binding or view model value the observed value is written to
class SettingsEditProfileNameObserver(
    private val fragment: SettingsEditProfileNameFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            // True hides the save button and shows the loader; false does the reverse, so the two
            // are never shown together.
            0 -> {
                val value = p1 as Boolean
                fragment.binding.saveButton.isGone = value
                fragment.binding.loader.isVisible = value
            }
            1 -> {
                // A null resource id clears the field error; a non-null id is resolved to its
                // string.
                val value = p1 as Int?
                fragment.binding.firstName.error = value?.let { fragment.getString(it) }
            }
            2 -> {
                val value = p1 as Int?
                fragment.binding.lastName.error = value?.let { fragment.getString(it) }
            }
            3 -> {
                val value = p1 as String
                fragment.viewModel.firstName.value = value
            }
            else -> {
                val value = p1 as String
                fragment.viewModel.lastName.value = value
            }
        }
    }
}
