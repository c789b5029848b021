package nu.veldezo.event_core.feature.mibenix.message

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.compose2.ComposeMessageEvent
import app.compose2.ComposeMessageScreenUiState
import app.compose2.messageScreen
import kotlinx.coroutines.flow.StateFlow
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Written new: the compose-message page's screen, declared nowhere; written from its caller
 * (ComposeMessageFragment) over the message screen (app.compose2.messageScreen): the receiver's name as title, the
 * message and its visibility from [state]; every change goes back through [onEvent], and back also leaves the page.
 */
@Composable
fun ComposeScreen(state: StateFlow<ComposeMessageScreenUiState>, onEvent: (ComposeMessageEvent) -> Unit) {
    val uiState by state.collectAsState()
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    messageScreen(
        title = uiState.receiverName,
        message = uiState.message,
        selectedMessageVisibility = uiState.visibility,
        items = MessageVisibility.entries,
        onTextChanged = { onEvent(ComposeMessageEvent.MessageChanged(it)) },
        onSendClick = { onEvent(ComposeMessageEvent.Send) },
        onVisibilityChanged = { onEvent(ComposeMessageEvent.VisibilityChanged(it)) },
        onBackClick = {
            onEvent(ComposeMessageEvent.Back)
            backDispatcher?.onBackPressed()
        },
    )
}
