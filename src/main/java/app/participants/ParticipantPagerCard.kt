package app.participants

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.Participant

/**
 * A participant's card in the live map's bottom pager (declared nowhere in the sources; written from its
 * caller, app.tracking.ParticipantPagerItem): name and start number, and how far from the start the next
 * timing loop is (not shown while the participant waits there). A click hands the card on to [onClick].
 */
@Composable
fun ParticipantPagerCard(
    participant: Participant,
    waiting: Boolean,
    timelineDistanceFromStart: Double,
    onClick: (Any?) -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth().padding(8.dp).clickable { onClick(participant) }) {
        Column(modifier = Modifier.padding(12.dp)) {
            Text(participant.fullName(), style = MaterialTheme.typography.h6)
            participant.startNumber?.let { Text(it, style = MaterialTheme.typography.subtitle1) }
            if (!waiting) {
                Text(String.format(java.util.Locale.getDefault(), "%.1f km", timelineDistanceFromStart / 1000.0), style = MaterialTheme.typography.body2)
            }
        }
    }
}
