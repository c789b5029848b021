/*
 * Links a ranking to a participant and a link string, both optional and without defaults.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RankingMeta(
    @Json(name = "linked_participant") val linkedParticipant: Participant?,
    @Json(name = "linked_participant_link") val linkedParticipantLink: String?
)
