/*
 * Applies one observed value to the gender screen binding, and kind fixes the value's type: 0 is a
 * loading flag, 1 the selected Gender, and any other kind a nullable error string id.
 */
package app.gender

import androidx.core.view.isVisible
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.shared.data.model.Gender

class GenderUiObserver(
    val kind: Int,
    val fragment: SettingsEditProfileGenderFragment,
) : (Any?) -> Unit {

    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val isLoading = p0 as Boolean
                fragment.getBinding().run {
                    // The save button and the loader are always set to opposite visibility, so
                    // exactly one of them shows at a time.
                    saveButton.isVisible = !isLoading
                    loader.isVisible = isLoading
                }
            }

            1 -> {
                val gender = p0 as Gender
                fragment.getBinding().gender.setText(gender.translatedName)
            }

            else -> {
                val error = p0 as Int?
                fragment.getBinding().gender.setError(error)
            }
        }
    }
}
