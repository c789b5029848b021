/*
 * Handles three kinds of click on the gender settings screen. Kind 0 runs the form validator. Kind
 * 1 saves the chosen gender or marks it as required. Any other kind opens a popup listing the
 * genders, and a GenderFragmentListener receives the pick.
 */
package app.gender

import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import app.util9.buildRegularText

class GenderClickListener(
    val kind: Int,
    val fragment: SettingsEditProfileGenderFragment,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> fragment.validator.value.validate()
            1 -> {
                val viewModel = fragment.viewModel
                val genderError = viewModel.genderError
                // Saving only starts when a gender is set; otherwise the required-message string
                // id is shown as the error.
                if (viewModel.gender.value == null) {
                    genderError.value = R.string.settings_edit_profile_gender_required
                } else {
                    genderError.value = null
                    viewModel.viewModelScope.launch { viewModel.save() }
                }
            }
            else -> {
                // Open the gender picker
                val popup = PopupMenu(fragment.requireContext(), v)
                // Each item id is the gender's index in fragment.genders, which the menu listener
                // uses to look the gender back up.
                fragment.genders.forEachIndexed { index, gender ->
                    popup.menu.add(
                        0,
                        index,
                        index,
                        fragment.requireContext().buildRegularText(fragment.getString(gender.translatedName))
                    )
                }
                popup.setOnMenuItemClickListener(GenderFragmentListener(fragment))
                popup.show()
            }
        }
    }
}
