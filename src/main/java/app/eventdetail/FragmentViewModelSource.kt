/*
 * Supplies the hosting activity's ViewModelStore, creation extras or factory for type 0, 1 or 2,
 * and the fragment itself for any other type; the first three need the fragment attached, as
 * requireActivity throws otherwise.
 */
package app.eventdetail

import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class FragmentViewModelSource(
    val fragment: EventDetailBottomSheetFragment,
    val type: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
