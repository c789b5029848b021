package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only user is required. A missing or null apiToken stays null.
 */
@JsonClass(generateAdapter = true)
data class UserToken(
    @Json(name = "api_token") val apiToken: AuthToken?,
    val user: User,
)
