/*
 * Returns the hosting activity's view model store, creation extras or provider factory, chosen by
 * kind; invoke must run only while the fragment is attached, as requireActivity throws otherwise.
 */
package app.settings.editname

import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store, creation extras or factory
class SettingsEditProfileNameOwnerProvider(
    private val fragment: SettingsEditProfileNameFragment,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        // Any kind other than 0 or 1, including negatives, yields the factory.
        return when (kind){
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
