/*
 * Supplies, by type, the host activity's view model store (0), its default creation extras (1),
 * its default factory (2), or the fragment itself for any other type.
 */
package app.ranking

import nu.veldezo.event_core.feature.ranking.RankingListFragment

class RankingListViewModelLambda(
    private val fragment: RankingListFragment,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.requireActivity().getViewModelStore()
            1 -> fragment.requireActivity().getDefaultViewModelCreationExtras()
            2 -> fragment.requireActivity().getDefaultViewModelProviderFactory()
            else -> fragment
        }
    }
}
