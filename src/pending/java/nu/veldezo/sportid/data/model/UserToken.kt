package nu.veldezo.sportid.data.model

import com.squareup.moshi.JsonClass

/**
 * Only user is required. A missing or null api_token stays null.
 */
@JsonClass(generateAdapter = true)
data class UserToken(
    val api_token: AuthToken?,
    val user: User,
)
