/*
 * Returns the host activity's view model store, creation extras or provider factory for kinds 0 to
 * 2. Any other kind returns the comparison fragment itself.
 */
package taldeTro

import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment

class TaldeTroStoreProvider(
    private val fragment: CompareToCategoryFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
