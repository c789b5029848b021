package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.learnmore.showDraveRo
import app.learnmore.showExclusiveContent
import app.learnmore.showJalmeLor
import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.util.UUID

// Written new (declared nowhere in the sources): the learn-more screen's pieces that TracxPlusLearnMoreFragment
// names without an import.

/** The learn-more screen's analytics events. */
enum class TracxPlusLearnMoreScreenEvent {
    /** The join button was tapped (on to the subscribe screen). */
    JOIN_BUTTON_CLICKED,
}

/**
 * The Plus learn-more screen: the race replay, race recap (with the recap video's player, [state]) and exclusive
 * content cards and the join button; a join gets a new purchase tracking id, which [onJoinClicked] receives.
 */
@Composable
fun TracxPlusLearnMoreScreen(
    state: ExoPlayer?,
    onBackClicked: () -> Unit,
    onJoinClicked: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TextButton(onClick = onBackClicked) { Text(stringResource(R.string.general_button_back)) }
        Text(stringResource(R.string.get_the_most_out_of_your_events_with_plus), style = MaterialTheme.typography.headlineSmall)
        showJalmeLor()
        showDraveRo(player = state, initializePlayer = {}, releasePlayer = {})
        showExclusiveContent()
        Button(onClick = { onJoinClicked(UUID.randomUUID().toString()) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.timeline_tracx_plus_signup_title))
        }
    }
}
