package composemessage

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import app.compose2.ComposeMessageScreenUiState

/** The fan hub's compose-message screen state (ContentLambda kind 22) under the decompiler's name. */
typealias ComposeMessageState = ComposeMessageScreenUiState

/** The name of the participant the message goes to. */
val ComposeMessageScreenUiState.authorName: String
    get() = receiverName

/** The visibility dropdown's items. */
val ComposeMessageScreenUiState.attachments
    get() = visibilityDropdownItems

/** The message's text field (ContentLambda kind 23). Declared nowhere in the sources; written from its caller. */
@Composable
fun ComposeMessageField(text: String, onTextChanged: (Any?) -> Any?) {
    OutlinedTextField(value = text, onValueChange = { onTextChanged(it) }, modifier = Modifier.fillMaxWidth())
}
