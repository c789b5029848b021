/*
 * Applies the view-model's emitted values to the fragment's views, picked by kind: loading state,
 * date text or an error.
 */
package dateofbirth

import android.view.View
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

class DateOfBirthObserver(
    private val fragment: SettingsEditProfileDateOfBirthFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // True shows the loader and hides the save button, and false does the reverse, so
                // exactly one of the two is visible at a time.
                val isVisible = p1 as Boolean
                fragment.binding.saveButton.visibility =
                    if (!isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                fragment.binding.loader.visibility =
                    if (isVisible) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }

            1 -> {
                // A null date clears the field by setting an empty string.
                fragment.binding.dateOfBirth.setText(p1 as String? ?: "")
            }

            else -> {
                // The value must be a nullable Int error resource. Any other type throws a
                // ClassCastException.
                fragment.binding.dateOfBirth.setError(p1 as Int?)
            }
        }
    }
}
