package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantProfile(
    val avatar_url: String?,
    val is_private: Boolean,
)
