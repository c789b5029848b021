package app.compose2

import nu.veldezo.event_core.data.model.MessageVisibility

/** The compose-message screen's state under the name its other readers use (MessagingCoroutine, ReceiverFunction). */
typealias ComposeMessageUiState = ComposeMessageScreenUiState

/**
 * Written new: what the compose-message screen hands back to its view model
 * (ComposeMessageFragment: `onEvent = viewModel::onEvent`).
 */
sealed interface ComposeMessageEvent {
    data class MessageChanged(val text: String) : ComposeMessageEvent
    data class VisibilityChanged(val visibility: MessageVisibility) : ComposeMessageEvent
    data object Send : ComposeMessageEvent
    data object Back : ComposeMessageEvent
}
