/*
 * Returns, by kind, the hosting activity's view model store (0), its default creation extras (1)
 * or its default view model factory (any other kind). Each call needs the fragment attached,
 * because requireActivity throws otherwise.
 */
package app.gender

import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment

class GenderViewModelLambda(
    val kind: Int,
    val fragment: SettingsEditProfileGenderFragment,
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return fragment.requireActivity().viewModelStore
            }

            1 -> {
                return fragment.requireActivity().defaultViewModelCreationExtras
            }

            else -> {
                return fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
