package nu.veldezo.event_core.data.model

import ar.JsonClass

@JsonClass(generateAdapter = true)
data class ParticipantProfile(
    val avatar_url: String?,
    val is_private: Boolean,
)
