package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass

/**
 * Event reference held by a participant: id and name only.
 */
@JsonClass(generateAdapter = true)
data class ParticipantEvent(
    val id: Long,
    val name: String,
) {
    /** (name, id), as the compare-with preview's sample participant builds it (app.compare2.CompareWith). */
    constructor(name: String, id: Int) : this(id.toLong(), name)
}
