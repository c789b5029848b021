package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

/**
 * Subtypes share only id, created_at and click_target_data. title, read_at and the other fields
 * live on each subtype, so code holding a plain Notification must match on the subtype to reach
 * them.
 */
@JsonClass(generateAdapter = true)
sealed class Notification {
    abstract val id: Long
    abstract val click_target_data: ClickTargetData?
    abstract val created_at: ZonedDateTime

    /**
     * Property names are snake_case so they match the JSON keys directly, because no key is
     * renamed. Each new subtype also needs a "category" label in NotificationJsonAdapter, or JSON
     * of that kind cannot be read.
     */
    @JsonClass(generateAdapter = true)
    data class Mibenix(
        override val id: Long,
        val image_url: String?,
        val title: String,
        val message: String,
        val participant: Participant,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    @JsonClass(generateAdapter = true)
    data class General(
        override val id: Long,
        val image_url: String?,
        val title: String,
        val message: String,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    @JsonClass(generateAdapter = true)
    data class Article(
        override val id: Long,
        val image_url: String?,
        val title: String,
        val message: String,
        val article_id: Long,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    /**
     * ParticipantStarted, ParticipantPassed and ParticipantFinished have the same fields. Only the
     * class tells them apart, and the category label is carried by that class.
     */
    @JsonClass(generateAdapter = true)
    data class ParticipantStarted(
        override val id: Long,
        val title: String,
        val participant: Participant,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    @JsonClass(generateAdapter = true)
    data class ParticipantPassed(
        override val id: Long,
        val title: String,
        val participant: Participant,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    @JsonClass(generateAdapter = true)
    data class ParticipantFinished(
        override val id: Long,
        val title: String,
        val participant: Participant,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()

    @JsonClass(generateAdapter = true)
    data class OfficialResults(
        override val id: Long,
        val image_url: String?,
        val title: String,
        override val created_at: ZonedDateTime,
        val read_at: ZonedDateTime?,
        override val click_target_data: ClickTargetData?,
    ) : Notification()
}
