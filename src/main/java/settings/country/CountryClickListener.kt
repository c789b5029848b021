/*
 * Handles clicks on the country edit screen, with action choosing the behaviour for the clicked
 * view. The save path validates the selection before launching the save. The picker path builds a
 * PopupMenu whose item ids are indexes into fragment.countries. CountryMenuListener later maps
 * those ids back to a country.
 */
package settings.country

import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import app.util9.buildRegularText

// Click callback: 0 goes back, 1 saves the country, anything else opens the country picker
class CountryClickListener(val fragment: SettingsEditProfileCountryFragment, val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> fragment.navController.navigateUp()
            1 -> {
                val viewModel = fragment.viewModel
                val countryError = viewModel.countryError
                // With no country selected, the required error is shown and nothing is saved.
                if (viewModel.selectedCountry.d() == null) {
                    countryError.k(R.string.settings_edit_profile_country_required)
                } else {
                    // The error is cleared before saving starts.
                    countryError.k(null)
                    // saveCountry runs in viewModelScope, so it is cancelled when the view model
                    // is cleared.
                    viewModel.viewModelScope.launch { viewModel.saveCountry() }
                }
            }
            else -> {
                val popup = PopupMenu(fragment.requireContext(), view)
                // Both id and order are set to the list index, which CountryMenuListener uses as a
                // lookup key.
                fragment.countries.forEachIndexed { index, country ->
                    popup.menu.add(Menu.NONE, index, index, buildRegularText(fragment.requireContext(), country.name))
                }
                popup.show()
                popup.setOnMenuItemClickListener(CountryMenuListener(fragment))
            }
        }
    }
}
