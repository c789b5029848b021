/*
 * Returns, for a chosen variant, the view model store, creation extras, factory or owner to use
 * when scoping a view model.
 */
package participant.detail

import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

internal class ParticipantDetailProviderLambda(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val variant: Int,
) : () -> Any {

    /**
     * Variants 0 to 2 read from the host activity, and requireActivity throws if the fragment is
     * not attached. Variant 3 and every other value return the fragment itself.
     */
    override fun invoke(): Any = when (variant) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        3 -> fragment
        else -> fragment
    }
}
