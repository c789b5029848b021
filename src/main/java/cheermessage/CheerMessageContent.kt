package cheermessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Written new (the cheer-message screen's content, declared nowhere in the sources; written from its callers):
 * a close button, "Send <name> a cheer message", the message field (typing calls onMessageChanged), the suggested
 * messages (a tap puts one in the field), the visibility choice (public or private: onVisibilityChanged) and the
 * send button (addMessage). visibilityItems and navigateToMibenix are what the callers hand over for the dropdown
 * and the Mibenix link; the choice here lists MessageVisibility's entries, with their titles.
 */
@Composable
fun CheerMessageContent(
    message: String?,
    recipientName: String?,
    visibility: MessageVisibility?,
    suggestions: List<*>?,
    visibilityItems: List<*>?,
    onMessageChanged: ((Any?) -> Any?)?,
    addMessage: (() -> Any?)?,
    onVisibilityChanged: ((Any?) -> Any?)?,
    close: (() -> Any?)?,
    navigateToMibenix: (() -> Any?)?,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        IconButton(onClick = { close?.invoke() }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        Text(
            stringResource(R.string.participant_send_cheer_message_description, recipientName.orEmpty()),
            style = MaterialTheme.typography.h6,
        )
        OutlinedTextField(
            value = message.orEmpty(),
            onValueChange = { onMessageChanged?.invoke(it) },
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            placeholder = { Text(stringResource(R.string.send_cheer_message_placeholder)) },
        )
        suggestions.orEmpty().filterIsInstance<String>().forEach { suggestion ->
            Text(
                suggestion,
                Modifier.fillMaxWidth().clickable { onMessageChanged?.invoke(suggestion) }.padding(vertical = 8.dp),
                style = MaterialTheme.typography.body2,
            )
        }
        MessageVisibility.entries.forEach { entry ->
            Row(
                Modifier.fillMaxWidth().clickable { onVisibilityChanged?.invoke(entry) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = entry == visibility, onClick = { onVisibilityChanged?.invoke(entry) })
                Text(stringResource(entry.titleRes))
            }
        }
        Button(
            onClick = { addMessage?.invoke() },
            enabled = !message.isNullOrBlank(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            Text(stringResource(R.string.send_cheer))
        }
    }
}
