package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list sits under the JSON key "data" and is named dataItems in Kotlin.
 */
@JsonClass(generateAdapter = true)
data class CompareParticipantsSplitsResponse(
    @Json(name = "data")
    val dataItems: List<CompareParticipantsSplitsItem>,
) {
    /** The items under the name the replay's splits collector reads them. */
    val items: List<CompareParticipantsSplitsItem> get() = dataItems
}
