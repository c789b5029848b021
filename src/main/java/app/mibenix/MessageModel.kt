package app.mibenix

import nu.veldezo.event_core.data.model.MessageVisibility
import java.util.UUID

/**
 * UI model representing a fan message in the hub.
 */
data class MessageModel(
    val id: UUID,
    val author: String,
    val avatarUrl: String?,
    val subtitle: String?,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<Reaction>,
    val canDelete: Boolean,
    val canChangeVisibility: Boolean
)
