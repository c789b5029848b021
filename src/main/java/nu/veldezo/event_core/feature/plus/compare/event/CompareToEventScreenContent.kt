package nu.veldezo.event_core.feature.plus.compare.event

import androidx.compose.runtime.Composable
import app.compare.CompareParticipantsScreen
import app.compare.ParticipantDetailViewModel
import app.participant.ui.CompareStateWrapper
import com.mylaps.eventapp.maratoncdmxtelcel.R
import event.CompareEventArgs

/** Declared nowhere in the sources (written from CompareToEventFragment, plain): the compare-to-event screen. */
@Composable
fun CompareToEventScreenContent(
    viewModel: ParticipantDetailViewModel,
    args: CompareEventArgs,
    sharedViewModel: CompareStateWrapper,
) {
    CompareParticipantsScreen(viewModel, R.string.compare_with)
}
