/*
 * Previous and next page keys stored for one message; either may be null.
 */
package app.event.model

import java.util.UUID

data class MessageRemoteKeys(
    val messageId: UUID,
    val prevKey: String?,
    val nextKey: String?,
)
