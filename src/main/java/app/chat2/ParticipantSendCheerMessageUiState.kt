package app.chat2

import app.event.model.DropdownItemWithIcon
import nu.veldezo.event_core.data.model.MessageVisibility
import java.util.UUID

/**
 * Immutable snapshot; changes come from copy(), never from mutating fields.
 */
data class ParticipantSendCheerMessageUiState(
    val receiverName: String,
    val message: String,
    val sentMessageId: UUID?,
    val visibility: MessageVisibility,
    val visibilityDropdownItems: List<DropdownItemWithIcon>,
    val messageSuggestions: List<String>,
    val isMessageSent: Boolean,
    val isMessageSending: Boolean,
    /** The settings dialog is open (toggleSettingSelection flips it, onDismissSettingsDialog closes it). */
    val isSettingsDialogVisible: Boolean = false,
)

/** Where the cheer message goes (its visibility), as the send action reports it to analytics. */
val ParticipantSendCheerMessageUiState.selectedDestination: MessageVisibility
    get() = visibility
