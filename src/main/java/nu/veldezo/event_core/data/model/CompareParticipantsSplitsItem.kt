/*
 * Links a participant id, read from the JSON key participant, to its splits.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompareParticipantsSplitsItem(
    @Json(name = "participant")
    val participantId: Long,
    @Json(name = "splits")
    val splits: List<SplitX>,
)
