package clicktarget

import app.event.model.EmptyPayload
import app.event.model.MibenixCheerMessage
import app.event.model.UnknownPayload
import com.squareup.moshi.Moshi
import mibenix.MibenixMessage
import nu.veldezo.event_core.data.model.ClickTargetData

/**
 * Declared nowhere in the sources; written from its callers (NotificationsCallback, MainActivity): the
 * click target "article" of a notification, with the article it opens.
 */
class ArticleClickTarget(val articleId: Long) : MibenixMessage() {
    override fun equals(other: Any?): Boolean = other is ArticleClickTarget && other.articleId == articleId

    override fun hashCode(): Int = articleId.hashCode()

    override fun toString(): String = "ArticleClickTarget(articleId=$articleId)"
}

/** The click target "explore" of a notification (NotificationsCallback opens explore for it). */
object ExploreTarget : MibenixMessage()

/**
 * A click target that carries two ids (MainActivity turns it into an IdPairAction); no click-target
 * string of the sources makes one.
 */
class IdPairClickTarget(val firstId: Long, val secondId: Long) : MibenixMessage() {
    override fun equals(other: Any?): Boolean =
        other is IdPairClickTarget && other.firstId == firstId && other.secondId == secondId

    override fun hashCode(): Int = 31 * firstId.hashCode() + secondId.hashCode()

    override fun toString(): String = "IdPairClickTarget(firstId=$firstId, secondId=$secondId)"

    /** The ids under the names PushMessageService reads them by. */
    val id: Long get() = firstId
    val optionalId: Long? get() = secondId
}

private val clickTargetAdapter by lazy { Moshi.Builder().build().adapter(ClickTargetData::class.java) }

/**
 * Reads a notification's click_target_data JSON ({"click_target": ..., "article_id": ..., "participant_id": ...})
 * into what it opens, by the click-target names NotificationsCallback maps: "timeline", "explore", "article" (with
 * its article id) and "fan_hub_cheer" (with the participant id). No data, data that does not parse, an unknown
 * target or a target without its id gives [EmptyPayload] (nothing to open).
 */
fun String?.parseClickTarget(): MibenixMessage {
    if (this.isNullOrBlank()) return EmptyPayload.INSTANCE
    val data = try {
        clickTargetAdapter.fromJson(this)
    } catch (e: Exception) {
        null
    } ?: return EmptyPayload.INSTANCE
    return when (data.clickTarget) {
        "timeline" -> UnknownPayload.INSTANCE
        "explore" -> ExploreTarget
        "article" -> data.articleId?.let(::ArticleClickTarget)
        "fan_hub_cheer" -> data.participantId?.let(::MibenixCheerMessage)
        else -> null
    } ?: EmptyPayload.INSTANCE
}
