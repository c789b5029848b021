/*
 * Shows the compare-to-category screen through the shared compare screen, which the given view
 * model drives.
 */
package nu.veldezo.event_core.feature.plus.compare.category

import androidx.compose.runtime.Composable
import app.compare.CompareParticipantsScreen
import app.compare.ParticipantDetailViewModel
import app.participant.ui.CompareStateWrapper
import category.CompareToCategoryArgs
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Declared nowhere in the sources (written from CompareToCategoryFragment, plain): the compare-to-category screen. */
@Composable
fun CompareToCategoryScreenContent(
    viewModel: ParticipantDetailViewModel,
    args: CompareToCategoryArgs,
    sharedViewModel: CompareStateWrapper,
) {
    // The title is the same compare_with string that the compare-to-event screen passes.
    CompareParticipantsScreen(viewModel, R.string.compare_with)
}
