/*
 * Gives a view model factory on demand: it uses the lazily created owner's default factory when
 * that owner has one, and the fragment's own default factory otherwise.
 */
package participant.detail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

internal class ParticipantDetailFactoryLambda(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val lazyViewModel: Lazy<ViewModelStoreOwner>,
    private val variant: Int,
) : () -> Any {

    /**
     * Reading value creates the owner on the first call. An owner without a default factory falls
     * through to the fragment's default factory.
     */
    override fun invoke(): Any = lazyViewModel.value
        .let { it as? HasDefaultViewModelProviderFactory }
        ?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
}
