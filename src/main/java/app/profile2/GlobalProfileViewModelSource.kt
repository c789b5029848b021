package app.profile2

import nu.veldezo.event_core.feature.profile.GlobalProfileFragment

/**
 * Supplies the host activity's view model store ([kind] 0), default creation extras (1)
 * or default view model factory (any other value).
 */
class GlobalProfileViewModelSource(
    private val profileFragment: GlobalProfileFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * Each call reads from the activity attached at that moment. requireActivity throws
     * IllegalStateException when the fragment is detached.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            profileFragment.requireActivity().viewModelStore
        }
        1 -> {
            profileFragment.requireActivity().defaultViewModelCreationExtras
        }
        else -> {
            profileFragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
