package participant.detail

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * The participant sheet's notices that ParticipantDetailObserver (kinds 6, 7, 11) sets into its compose views,
 * declared nowhere in the sources: a card with a title and a text, read from [context]'s resources.
 */

/** The start number holds the highest personal best (kind 6). */
@Composable
fun ParticipantDetailPbSnackbar(context: Context) {
    NoticeCard(
        context.getString(R.string.participant_detail_pb_title),
        context.getString(R.string.participant_detail_pb_description),
    )
}

/** The user joined the participant's team (kind 7). */
@Composable
fun ParticipantDetailWelcomeToTeamBottomSheet(context: Context) {
    NoticeCard(
        context.getString(R.string.participant_detail_welcome_to_team_title),
        context.getString(R.string.participant_detail_welcome_to_team_description),
    )
}

/** The start number runs in the highest marathon category (kind 11). */
@Composable
fun MarathonCategoryOnStartNumberBottomSheet(context: Context) {
    NoticeCard(
        context.getString(R.string.participant_detail_marathon_category_title),
        context.getString(R.string.participant_detail_marathon_category_description),
    )
}

@Composable
private fun NoticeCard(title: String, text: String) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            Text(text = text, style = MaterialTheme.typography.bodyMedium)
        }
    }
}
