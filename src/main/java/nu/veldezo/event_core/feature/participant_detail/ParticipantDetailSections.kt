package nu.veldezo.event_core.feature.participant_detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

// Written new: the two compose sections of the participant pages (not started / finished), declared
// nowhere; written from their callers (ParticipantDetailBeforeFragment, ParticipantDetailAfterFragment), whose
// provider (app.participantdetail.ParticipantDetailProvider) supplies the factories and the two navigations.

/**
 * The page's header: the text segments the page's factory gives (race, start or finish time), and the links to
 * the race's leaderboard and to its entries (the participants list).
 */
@Composable
fun UploadHeader(
    uploadSegmentFactory: () -> List<String>,
    openLeaderboard: () -> Unit,
    openEntries: () -> Unit,
) {
    val segments = remember(uploadSegmentFactory) { uploadSegmentFactory() }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        if (segments.isNotEmpty()) {
            Text(segments.joinToString(" · "), style = MaterialTheme.typography.titleMedium)
        }
        Row {
            TextButton(onClick = openLeaderboard) { Text(stringResource(R.string.participant_detail_leaderboard)) }
            TextButton(onClick = openEntries) { Text(stringResource(R.string.participant_detail_entries)) }
        }
    }
}

/** The field size of the participant's race: one row per count the factory gives (label to count). */
@Composable
fun SizeSection(sizeFactory: () -> List<Pair<String, Int>>) {
    val rows = sizeFactory()
    if (rows.isEmpty()) return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.participant_detail_field_size), style = MaterialTheme.typography.titleMedium)
        rows.forEach { (label, count) -> Text("$label: $count") }
    }
}
