package profile.setup

import kotlin.jvm.internal.Lambda
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment

// kind 0 gives the activity's view model store, 1 its creation extras, anything else its factory
class ActivityViewModelSource(private val fragment: ProfileSetupFragment, private val kind: Int) : Lambda<Any>(0), () -> Any {
    /**
     * Evaluated on each call. requireActivity throws IllegalStateException if the fragment is not
     * attached at that moment.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
