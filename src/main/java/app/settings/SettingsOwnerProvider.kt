/*
 * Supplies, per kind, the host activity's view-model store, creation extras or factory, or else
 * the fragment itself; the activity parts require an attached fragment.
 */
package app.settings

import nu.veldezo.event_core.feature.settings.SettingsFragment

class SettingsOwnerProvider(val fragment: SettingsFragment, val kind : Int) : () -> Any {

    override fun invoke() = when(kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        else -> fragment
    }
}
