/*
 * Supplies the host activity's view model store, creation extras or provider factory for kinds 0,
 * 1 and 2, and any other kind returns the fragment itself.
 */
package following

import nu.veldezo.event_core.feature.following.FollowingFragment

class FollowingStoreProvider(
    private val fragment: FollowingFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
