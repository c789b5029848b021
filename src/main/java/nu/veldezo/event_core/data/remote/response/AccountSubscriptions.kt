package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Either bound may be absent or null in the JSON and is then null here.
 */
@JsonClass(generateAdapter = true)
data class AccountSubscriptions(
    @Json(name = "valid_from")
    val validFrom: ZonedDateTime?,
    @Json(name = "valid_to")
    val validTo: ZonedDateTime?,
)
