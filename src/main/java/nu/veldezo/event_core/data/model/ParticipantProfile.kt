package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantProfile(
    @JvmField
    @Json(name = "avatar_url") val avatarUrl: String?,
    @Json(name = "is_private") val isPrivate: Boolean,
) {
    /** The avatar, under the name the participant detail view model's marker builder reads it by. */
    val imageUrl: String?
        get() = avatarUrl
}
