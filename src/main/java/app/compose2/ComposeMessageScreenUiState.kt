/*
 * Holds what the compose-message screen shows: the receiver, the draft text, the chosen visibility
 * with its options, and the sent message's id once there is one.
 */
package app.compose2

import app.event.model.DropdownItemWithIcon
import nu.veldezo.event_core.data.model.MessageVisibility
import java.util.UUID

data class ComposeMessageScreenUiState(
    val receiverName: String,
    val message: String,
    val sentMessageId: UUID?,
    val visibility: MessageVisibility,
    val visibilityDropdownItems: List<DropdownItemWithIcon>,
)
