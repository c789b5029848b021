/*
 * Models each kind of notification as one sealed subtype, mapping the snake_case JSON keys onto
 * the Kotlin properties through @Json. Non-null constructor parameters must be present in the
 * JSON, while nullable ones may be null or missing. The "category" label that picks the subtype is
 * not a property of any subtype; it is handled by NotificationJsonAdapter.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Subtypes share only id, createdAt and clickTargetData. title, readAt and the other fields
 * live on each subtype, so code holding a plain Notification must match on the subtype to reach
 * them.
 */
@JsonClass(generateAdapter = true)
sealed class Notification {
    /**
     * Every subtype takes this as a required non-null Long, so an object without "id" fails to
     * decode.
     */
    abstract val id: Long
    /**
     * It is nullable on every subtype, so code that follows a click target has to handle null.
     */
    abstract val clickTargetData: ClickTargetData?
    abstract val createdAt: ZonedDateTime

    /**
     * Mibenix is decoded from the "fan_hub" category label. It is the only kind that carries both
     * a message and a participant.
     */
    @JsonClass(generateAdapter = true)
    data class Mibenix(
        override val id: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val title: String,
        val message: String,
        val participant: Participant,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * General has no link to an article or a participant beyond what clickTargetData may hold.
     */
    @JsonClass(generateAdapter = true)
    data class General(
        override val id: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val title: String,
        val message: String,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * Article is the only subtype that requires a numeric article_id as well as the shared fields.
     */
    @JsonClass(generateAdapter = true)
    data class Article(
        override val id: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val title: String,
        val message: String,
        @Json(name = "article_id") val articleId: Long,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * The three participant subtypes have the same fields and differ only by their category label.
     * None of them has imageUrl or message.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantStarted(
        override val id: Long,
        val title: String,
        val participant: Participant,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * Its fields match ParticipantStarted, so only the Kotlin type tells the two apart after
     * decoding.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantPassed(
        override val id: Long,
        val title: String,
        val participant: Participant,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * Its fields match the other participant subtypes. The "participant_finished" label selects
     * it.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        override val id: Long,
        val title: String,
        val participant: Participant,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()

    /**
     * OfficialResults has an optional image but no message and no participant.
     */
    @JsonClass(generateAdapter = true)
    data class OfficialResults(
        override val id: Long,
        @Json(name = "image_url") val imageUrl: String?,
        val title: String,
        @Json(name = "created_at") override val createdAt: ZonedDateTime,
        @Json(name = "read_at") val readAt: ZonedDateTime?,
        @Json(name = "click_target_data") override val clickTargetData: ClickTargetData?,
    ) : Notification()
}
