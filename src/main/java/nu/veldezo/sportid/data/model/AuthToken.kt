package nu.veldezo.sportid.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The accounts API's token pair: token authorises requests, refreshToken gets a new pair.
 */
@JsonClass(generateAdapter = true)
data class AuthToken(
    val token: String,
    @Json(name = "refresh_token") val refreshToken: String,
)
