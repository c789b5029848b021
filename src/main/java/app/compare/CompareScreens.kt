package app.compare

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.Participant

/**
 * Declared nowhere in the sources (written from the compare fragments, plain): a compare screen's content, its
 * title over the participants the view model compares (CompareToMyFavouritesUiState.followedParticipants, the
 * selected participant first), each by full name.
 */
@Composable
fun CompareParticipantsScreen(viewModel: ParticipantDetailViewModel, @StringRes titleRes: Int) {
    val state = viewModel.participantStateFlow.collectAsState().value as? CompareToMyFavouritesUiState
    val participants = state?.followedParticipants.orEmpty().filterIsInstance<Participant>()
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(titleRes), style = MaterialTheme.typography.titleLarge)
        LazyColumn {
            items(participants) { participant ->
                Text(text = participant.fullName, modifier = Modifier.padding(vertical = 8.dp))
            }
        }
    }
}
