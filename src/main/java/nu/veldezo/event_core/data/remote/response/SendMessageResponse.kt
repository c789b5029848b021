/*
 * Wraps a SendMessageDto found under the JSON key data as message.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendMessageResponse(
    @Json(name = "data")
    val message: SendMessageDto
)
