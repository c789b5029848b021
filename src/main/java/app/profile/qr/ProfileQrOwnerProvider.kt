package app.profile.qr

import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import kotlin.jvm.internal.Lambda

// Supplies the activity's view model store, creation extras and factory, or the fragment itself
class ProfileQrOwnerProvider(
    private val fragment: ProfileQrBottomSheetFragment,
    private val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Kinds 0 to 2 come from the activity, so a view model built from them is scoped to the
     * activity. Any other kind returns the fragment.
     */
    override fun invoke(): Any {
        return when (kind){
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
