package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nu.veldezo.event_core.data.model.MessageVisibility

/**
 * Parameters for sending message
 * @param message the message to send
 * @param visibility the message visibility
 */
@JsonClass(generateAdapter = true)
data class SendMessageRequest(
    @Json(name = "message")
    val message: String,
    @Json(name = "visibility")
    val visibility: MessageVisibility
)
