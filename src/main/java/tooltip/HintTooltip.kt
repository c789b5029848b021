package tooltip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources; written from its caller (the event header's switch-event menu button,
 * app.timeline.EventComposables): the button (content), and while visible the switch-event feature-discovery hint
 * below it (title, description and "Understood", the texts the app's other switch-event discovery shows). The
 * button and a tap outside (when dismissOnClickOutside) call onDismiss.
 */
@Composable
fun HintTooltip(
    visible: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = true,
    content: @Composable () -> Unit,
) {
    Box(modifier) {
        content()
        if (visible) {
            Popup(
                alignment = Alignment.TopStart,
                offset = IntOffset(0, 0),
                onDismissRequest = onDismiss,
                properties = PopupProperties(dismissOnClickOutside = dismissOnClickOutside),
            ) {
                Card(Modifier.padding(top = 48.dp).widthIn(max = 280.dp), elevation = 4.dp) {
                    Column(Modifier.padding(16.dp)) {
                        Text(stringResource(R.string.switch_event_feature_discovery_title), style = MaterialTheme.typography.subtitle1)
                        Text(stringResource(R.string.switch_event_feature_discovery_description), style = MaterialTheme.typography.body2)
                        TextButton(onClick = onDismiss, modifier = Modifier.align(Alignment.End)) {
                            Text(stringResource(R.string.understood))
                        }
                    }
                }
            }
        }
    }
}
