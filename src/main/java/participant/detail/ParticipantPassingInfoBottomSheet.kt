package participant.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.event.model.ParticipantRecord
import app.sport.label
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Sport

/**
 * The participant's last passing as the participant sheet shows it (ParticipantDetailObserver's passing-info branch),
 * declared nowhere in the sources: the sport of the route, the participant, the distance covered, the elapsed time and
 * the expected finish.
 */
@Composable
fun ParticipantPassingInfoBottomSheet(routeType: Sport?, participantSplitTime: ParticipantRecord) {
    val context = LocalContext.current
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = context.getString(R.string.participant_detail_passing_info_title), style = MaterialTheme.typography.titleMedium)
            if (routeType != null) {
                Text(text = routeType.label(context), style = MaterialTheme.typography.bodySmall)
            }
            Text(text = participantSplitTime.participant.fullName, style = MaterialTheme.typography.bodyMedium)
            Text(text = participantSplitTime.formatDistance(context), style = MaterialTheme.typography.bodyMedium)
            Text(text = participantSplitTime.formatFinishTime(), style = MaterialTheme.typography.bodyMedium)
            Text(text = participantSplitTime.formatExpectedFinishTime(), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
