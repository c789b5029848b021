/*
 * Collects the view model's flows for the participant detail fragment. Variant 0 collects events,
 * variant 1 collects uiState, and any other variant reruns the uiState collection each time the
 * view lifecycle reaches STARTED.
 */
package participant.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment

internal class ParticipantDetailCollector(
    private val fragment: ParticipantDetailBottomSheetFragment,
    private val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> fragment.viewModel.events.collect(ParticipantDetailFlowCollector(fragment, 0))
            // Collecting a state flow never completes
            1 -> fragment.viewModel.uiState.collect(ParticipantDetailFlowCollector(fragment, 1))
            else -> fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this variant 1 collection when the lifecycle drops
                // below STARTED and restarts it on return. It suspends until the view lifecycle is
                // destroyed.
                ParticipantDetailCollector(fragment, 1)(this)
            }
        }
    }
}
