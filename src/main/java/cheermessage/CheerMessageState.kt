package cheermessage

import app.chat2.ParticipantSendCheerMessageUiState

/**
 * The cheer-message screen's state (ContentLambda kind 14) under the decompiler's name: the send screen's
 * ui state, read through the names the merged lambda uses (as CheerMessageScreen.content takes them:
 * the recipient, the visibility dropdown items, the suggestions).
 */
typealias CheerMessageState = ParticipantSendCheerMessageUiState

val ParticipantSendCheerMessageUiState.recipientName: String
    get() = receiverName

val ParticipantSendCheerMessageUiState.attachments
    get() = visibilityDropdownItems

val ParticipantSendCheerMessageUiState.suggestions: List<String>
    get() = messageSuggestions

/** The settings sheet opens while the ui state's settings dialog is visible. */
val ParticipantSendCheerMessageUiState.showSettingsDialog: Boolean
    get() = isSettingsDialogVisible
