/*
 * Room entity storing one cheer message together with its author, avatar, visibility and
 * reactions.
 */
package app.event.model

import androidx.room.Entity
import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * The composite key lets the same message id be stored once for each participant.
 */
@Entity(
    primaryKeys = ["id", "participantId"]
)
data class CheerMessageEntity(
    val id: UUID,
    val author: String,
    val avatarUrl: String?,
    val publicationDate: ZonedDateTime?,
    val message: String,
    val visibility: MessageVisibility,
    val reactions: List<String>,
    val participantId: Long
)
