package settings.pincode

import kotlin.jvm.internal.Lambda

import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment

/**
 * Supplies the activity-scoped view model owners.
 * kind 0=view model store, 1=creation extras, 2=factory, otherwise the fragment itself
 */
class PinCodeOwnerProvider(
    val fragment: SettingsPinCodeFragment,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Kinds 0 to 2 read from the activity, not the fragment, so the view model outlives this
     * fragment. requireActivity throws if the fragment is detached.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.requireActivity().getViewModelStore()
        1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
        2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
        else -> fragment
    }
}
