/*
 * Returns, by kind, the host activity's view model store, its default creation extras or its
 * default factory, or the fragment itself for any other kind. Kinds 0 to 2 call requireActivity,
 * which throws IllegalStateException if the fragment is not attached to an activity.
 */
package app.ranking

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment

class SearchRankingOwnerSupplier(
    val fragment: SearchRankingFragment,
    val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }

            else -> {
                fragment
            }
        }
    }
}
