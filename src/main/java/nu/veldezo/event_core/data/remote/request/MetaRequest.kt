package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Meta request
 * @param eventId id of the specific event
 */
@JsonClass(generateAdapter = true)
data class MetaRequest(
    @Json(name = "event_id")
    val eventId: Long
)
