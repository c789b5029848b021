package app.event.model

import java.time.ZonedDateTime
import java.util.UUID
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * A cheer message as the message list pages it: built from a stored cheer_message row (by the
 * names the paging mapper passes) and read back field by field by the message model mapper.
 */
class Message2(
    id: UUID,
    user: String,
    imageUrl: String?,
    publicationDate: ZonedDateTime?,
    message: String,
    visibility: MessageVisibility,
    isCheers: List<String>,
) {
    @JvmField val id: UUID = id
    @JvmField val author: String = user
    @JvmField val avatarUrl: String? = imageUrl
    @JvmField val publicationDate: ZonedDateTime? = publicationDate
    @JvmField val body: String = message
    @JvmField val visibility: MessageVisibility = visibility
    @JvmField val reactions: List<String> = isCheers
}
