/*
 * One chat-style message with its author, optional avatar and publication date, visibility and
 * reactions, keyed by UUID.
 */
package app.event.model

import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility

data class Message(
    val id: UUID,
    val author: String,
    val avatarUrl: String?,
    val publicationDate: ZonedDateTime?,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<String>,
)
