package nu.veldezo.event_core.data.remote.request

import ar.Json
import ar.JsonClass
import nu.veldezo.event_core.data.model.MessageVisibility

@JsonClass(generateAdapter = true)
data class UpdateMessageVisibilityRequest(
    @Json(name = "visibility")
    val visibility: MessageVisibility,
)
