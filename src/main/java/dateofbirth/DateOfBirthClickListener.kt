/*
 * Handles three clicks on the date-of-birth screen, picked by kind. Kind 0 uses the fragment's nav
 * controller, kind 1 validates and saves, and any other value opens the date picker.
 */
package dateofbirth

import android.view.View
import androidx.lifecycle.viewModelScope
import app.generated.ListFactory
import app.profile.ProfileUpdateCoroutine
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.LocalDate
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

class DateOfBirthClickListener(
    private val fragment: SettingsEditProfileDateOfBirthFragment,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.navController.e()
            }

            1 -> {
                val viewModel =
                    fragment.viewModel
                val mutableStateFlow = viewModel.dateOfBirthError
                // An empty input puts the required-field error on dateOfBirthError and saves
                // nothing. Otherwise the error is cleared first, then the profile update runs in
                // viewModelScope.
                if (viewModel.dateOfBirthInput.d() ==
                    null
                ) {
                    mutableStateFlow.k(R.string.register_date_of_birth_error_required)
                } else {
                    mutableStateFlow.k(null)
                    viewModel.viewModelScope.launch(
                        block = ProfileUpdateCoroutine(viewModel, null, 1),
                    )
                }
            }

            else -> {
                // The picker opens on the current date of birth, or on today's date when none is
                // set.
                ListFactory.showDatePicker(
                    fragment.requireContext(),
                    fragment,
                    fragment.viewModel.dateOfBirth.d() ?: LocalDate.now(),
                )
            }
        }
    }
}
