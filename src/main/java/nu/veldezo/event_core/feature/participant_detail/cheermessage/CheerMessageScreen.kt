/*
 * Shows the cheer-message screen as a view of its view model: it collects the UI state, hands its
 * fields to CheerMessageContent, and sends the content's edits and actions back to the view model,
 * which holds the message and visibility.
 */
package nu.veldezo.event_core.feature.participant_detail.cheermessage

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.chat2.ConversationViewModel
import cheermessage.CheerMessageContent

/**
 * Declared nowhere in the sources; written from its caller (ParticipantSendCheerMessageFragment): the cheer-message
 * screen over its view model's state (cheermessage.CheerMessageContent); close goes back.
 */
@Composable
fun CheerMessageScreen(viewModel: ConversationViewModel) {
    // Each state the view model emits recomposes the screen, so the content shows the latest
    // fields.
    val state by viewModel.uiStateFlow.collectAsState()
    // Null when no back-press owner is in the composition, and close then does nothing.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    CheerMessageContent(
        message = state.message,
        recipientName = state.receiverName,
        visibility = state.visibility,
        suggestions = state.messageSuggestions,
        visibilityItems = state.visibilityDropdownItems,
        onMessageChanged = { viewModel.onMessageChanged(it as String) },
        addMessage = { viewModel.addMessage() },
        onVisibilityChanged = { viewModel.onVisibilityChanged(it as nu.veldezo.event_core.data.model.MessageVisibility) },
        close = { backDispatcher?.onBackPressed() },
        navigateToMibenix = null,
    )
}
