/*
 * Holds a single required UUID id read from the JSON key id.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
data class SendMessageDto(
    @Json(name = "id")
    val id: UUID
)
