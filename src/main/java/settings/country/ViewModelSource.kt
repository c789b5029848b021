/*
 * Supplies the hosting activity's view model store, creation extras or factory on each call. Each
 * call goes through requireActivity, which throws IllegalStateException when the fragment is not
 * attached.
 */
package settings.country

import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment

// Activity-scoped view model store (0), creation extras (1) or factory (anything else)
class ViewModelSource(val fragment: SettingsEditProfileCountryFragment, val type: Int) : Function0<Any> {
    override fun invoke(): Any = when (type) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
