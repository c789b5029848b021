package nu.veldezo.event_core.feature.plus.compare.tracx

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.EventTheme
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event

// Declared nowhere in the sources (written from CompareToTracxFragment, the other version's compare-to-Plus screen,
// plain): the names its content calls, in the fragment's package.

/** The participant part of the screen's state: loading until the event is known, then its content. */
sealed interface ParticipantDetailUiState {
    data object Loading : ParticipantDetailUiState

    /** The shown event and its section colours (none: the defaults). */
    data class Content(val event: Event, val sectionTheme: SectionTheme?) : ParticipantDetailUiState
}

/** A section's status colours. */
data class SectionTheme(val success: Color, val warning: Color)

/** The colours the detail screen is drawn with. */
data class DetailTheme(
    val primary: Color,
    val secondary: Color,
    val success: Color,
    val warning: Color,
    val darkBackground: Color,
    val logoBorderColor: Color,
)

/** The detail theme factory the screen calls. */
object AppTheme {
    fun getDetailTheme(
        primary: Color,
        secondary: Color,
        success: Color,
        warning: Color,
        darkBackground: Color,
        logoBorderColor: Color,
    ) = DetailTheme(primary, secondary, success, warning, darkBackground, logoBorderColor)
}

/** The fixed colours the screen falls back on (status: the app's success green and warning orange; brand black). */
object AppColors {
    object Status {
        val Success = Color(0xFF36B37E)
        val Warning = Color(0xFFFFAB00)
    }

    object Brand {
        val Black = Color(0xFF000000)
    }
}

/** The event's primary colour (the event theme's, as the rest of the app draws it). */
fun Event.resolvePrimaryColor(): Color = Color(EventTheme.getPrimaryColor())

/** The event's secondary colour (the event theme's). */
fun Event.resolveSecondaryColor(): Color = Color(EventTheme.getSecondaryColor())

/**
 * The compare-to-Plus screen: the event's name, the compare-with-Plus switch and the unlock button (which opens the
 * Plus subscription).
 */
@Composable
fun CompareToTracxScreen(
    tracxSelected: Boolean,
    participantUiState: ParticipantDetailUiState.Content,
    tracxUiState: Any?,
    detailTheme: DetailTheme,
    onCompareWithTracxChanged: (Boolean) -> Unit,
    onUnlockTracxPlusClicked: (TracxPlusNavigationResult) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = participantUiState.event.name, style = MaterialTheme.typography.titleLarge, color = detailTheme.primary)
        Row(modifier = Modifier.padding(vertical = 8.dp)) {
            Text(text = stringResource(R.string.feature_tracx_plus), modifier = Modifier.weight(1f))
            Switch(checked = tracxSelected, onCheckedChange = onCompareWithTracxChanged)
        }
        Button(onClick = { onUnlockTracxPlusClicked(TracxPlusNavigationResult.SUBSCRIBE) }) {
            Text(text = stringResource(R.string.timeline_tracx_plus_signup_title))
        }
    }
}
