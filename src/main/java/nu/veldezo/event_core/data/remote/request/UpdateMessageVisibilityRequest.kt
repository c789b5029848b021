/*
 * Request body holding only a MessageVisibility, read and written under the JSON key "visibility",
 * and never null.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nu.veldezo.event_core.data.model.MessageVisibility

@JsonClass(generateAdapter = true)
data class UpdateMessageVisibilityRequest(
    @Json(name = "visibility")
    val visibility: MessageVisibility,
)
