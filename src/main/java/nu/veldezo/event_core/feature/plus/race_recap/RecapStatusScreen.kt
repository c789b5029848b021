package nu.veldezo.event_core.feature.plus.race_recap

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.RaceState

// Written new (declared nowhere in the sources): the recap status screen's pieces that DraveRoStatusFragment names
// without an import.

/** A participant's state, under the name the recap status screen uses. */
typealias ParticipantStatus = ParticipantState

/**
 * What the recap status screen shows: the participant's state, whether the recap video is processed (null: not known),
 * and the title and subtitle the view model chose (locked without Plus, the view model's first state).
 */
data class RecapStatus(
    val status: ParticipantStatus?,
    val recapProcessed: Boolean?,
    val title: Int = R.string.race_recap_title_locked_title,
    val subtitle: Int = R.string.race_recap_title_locked_subtitle,
)

/** The event states the recap status screen checks: an event is finished once it is in the AFTER state. */
object EventStatus {
    val FINISHED: RaceState = RaceState.AFTER
}

/**
 * The recap status screen: the recap's title and subtitle as the view model computed them and one action button (watch
 * the processed recap, or the event's link); [onActionClicked] decides where the button leads.
 */
@Composable
fun RecapScreen(
    recapStatus: RecapStatus,
    eventUuid: String,
    onActionClicked: () -> Unit,
    isComingFromOnboarding: Boolean,
) {
    val finished = recapStatus.status == ParticipantStatus.FINISHED
    val processed = finished && recapStatus.recapProcessed == true
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            text = stringResource(recapStatus.title),
            style = MaterialTheme.typography.headlineSmall,
        )
        Text(
            text = stringResource(recapStatus.subtitle),
            style = MaterialTheme.typography.bodyMedium,
        )
        Button(onClick = onActionClicked, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(if (processed) R.string.play_video else R.string.your_results))
        }
    }
}

/** Directions from the recap status screen (Safe Args style): to the recap itself once it is processed. */
class DraveRoStatusFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionRecapStatusFragmentToRecapWorkloadFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_recapStatusFragment_to_recapWorkloadFragment)
    }
}
