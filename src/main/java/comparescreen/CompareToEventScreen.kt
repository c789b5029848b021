// Written from its callers (app.lambda.LambdaDispatcher kinds 1 and 19: the compare-to-event and compare-to-Tracx
// screens' content, called as Content(onClose, participants, composer, changed) with the compared participants and
// their chart colours); no library class was found for it.
package comparescreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** A compared participant as the compare screens show it: its name and its chart colour (ARGB). */
interface ComparedParticipant {
    val comparedName: String
    val comparedColor: Int
}

object CompareToEventScreen {
    /** The screen with the caller's composer: a back button (onClose) and the compared participants in their colours. */
    @JvmStatic
    fun Content(onClose: () -> Unit, participants: List<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { CompareToEventContent(onClose, participants.filterIsInstance<ComparedParticipant>()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
fun CompareToEventContent(onClose: () -> Unit, participants: List<ComparedParticipant>) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onClose) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
            }
            Text(text = stringResource(R.string.compare_with), style = MaterialTheme.typography.titleLarge)
        }
        participants.forEach { participant ->
            Text(
                text = participant.comparedName,
                color = Color(participant.comparedColor),
                modifier = Modifier.padding(vertical = 8.dp),
            )
        }
    }
}
