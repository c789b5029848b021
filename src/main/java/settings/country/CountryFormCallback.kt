/*
 * Applies values from the country edit view model to the form, with type choosing the target. A
 * Boolean swaps the save button and loader, a Country fills the input, and a nullable Int sets or
 * clears the input's error.
 */
package settings.country

import android.view.View
import country.Country
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

// Form callback: 0 toggles the loading state, 1 shows the country, anything else shows the error
class CountryFormCallback(val fragment: SettingsEditProfileCountryFragment, val type: Int) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val loading = value as Boolean
                // The save button and the loader are never shown together.
                fragment.binding.saveButton.visibility = if (!loading) View.VISIBLE else View.GONE
                fragment.binding.loader.visibility = if (loading) View.VISIBLE else View.GONE
            }
            1 -> fragment.binding.country.setText((value as Country).name)
            else -> fragment.binding.country.setError(value as Int?)
        }
    }
}
