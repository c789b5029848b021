package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Neither field has a default, so an absent key and an explicit null both give null.
 */
@JsonClass(generateAdapter = true)
data class RankingMeta(
    val linked_participant: Participant?,
    val linked_participant_link: String?
)
