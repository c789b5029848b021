/*
 * Returns one of three objects from the fragment's host activity, picked by kind: 0 gives the
 * view-model store, 1 gives the default creation extras, and any other value gives the default
 * view-model factory.
 */
package dateofbirth

import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment

class ActivityStoreProvider(
    private val fragment: SettingsEditProfileDateOfBirthFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                  fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory }


        }
    }
}
