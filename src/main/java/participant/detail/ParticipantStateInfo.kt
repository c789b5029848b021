package participant.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Observer
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * The participant's state line on the participant sheet once the race has started (ParticipantStateObserver sets it
 * for DURING and AFTER), declared nowhere in the sources: the participant's position text and the elapsed time
 * (during the race) or the final time (after it), following the view model's participant.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ParticipantStateInfo(raceState: RaceState, viewModel: ParticipantDetailViewModel) {
    val source = viewModel.participantUi
    val participant = remember(viewModel) { mutableStateOf(source.value as Participant?) }
    DisposableEffect(viewModel) {
        val observer = Observer<Any?> { participant.value = it as Participant? }
        source.observeForever(observer)
        onDispose { source.removeObserver(observer) }
    }
    val current = participant.value ?: return
    Column {
        Text(text = current.positionText, style = MaterialTheme.typography.bodyMedium)
        if (raceState != RaceState.BEFORE) {
            Text(text = current.formatElapsedTime(), style = MaterialTheme.typography.bodySmall)
        }
    }
}
