/*
 * Converts Notification.Article to and from a flat JSON object. Each value is handed to a
 * type-specific adapter that Moshi supplies once, at construction. fromJson accepts keys in any
 * order and collects them into nullable locals, then builds the Article, throwing if a required
 * key was null or absent. toJson writes all eight keys in one fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class Notification_ArticleJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Article>() {
    /**
     * selectName returns the position of a key in this list, so the numbered branches in fromJson
     * depend on this exact order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "image_url",
            "title",
            "message",
            "article_id",
            "created_at",
            "read_at",
            "click_target_data"
        )
    /**
     * A single Long adapter serves both id and article_id.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "image_url"
        )
    /**
     * This non-null adapter serves both title and message. A JSON null is rejected in fromJson
     * rather than by the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(
            ZonedDateTime::class.java,
            emptySet(),
            "created_at"
        )
    /**
     * It decodes the same type as the created_at adapter, but a null it returns is kept as a valid
     * readAt.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
        moshi.adapter(
            ZonedDateTime::class.java,
            emptySet(),
            "read_at"
        )
    private val nullableClickTargetDataAdapter: JsonAdapter<ClickTargetData?> =
        moshi.adapter(
            ClickTargetData::class.java,
            emptySet(),
            "click_target_data"
        )

    override fun toString() = buildString(42) {
        append("GeneratedJsonAdapter")
        append('(')
        append("Notification.Article")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Notification.Article {
        // The locals start as null so that, after the loop, a required key that never appeared can
        // be told apart from one that was read.
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var message: String? = null
        var articleId: Long? = null
        var createdAt: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null
        var clickTargetData: ClickTargetData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null throws unexpectedNull at once, while an absent id
                    // throws missingProperty later. If a key appears twice, the last value wins.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }
                // A null value and an absent key both leave imageUrl as null.
                1 -> imageUrl = nullableStringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader
                )
                3 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message", "message", reader
                )
                4 -> articleId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "article_id", "article_id", reader
                )
                5 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "created_at", "created_at", reader
                )
                6 -> readAt = nullableZonedDateTimeAdapter.fromJson(reader)
                7 -> clickTargetData = nullableClickTargetDataAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped. This includes "category", which stays in the
                    // object that the polymorphic adapter passes down.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, if every required key is present except article_id, the loop ends normally
        // and this call throws missingProperty for article_id.
        return Notification.Article(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            articleId = articleId ?: throw Util.missingProperty("article_id", "article_id", reader),
            createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            readAt = readAt,
            clickTargetData = clickTargetData
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification.Article?) {
        // Null is refused here, so callers that need nullable output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable fields are written even when null. Whether a null pair like "read_at" stays in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, (value.id))
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("article_id")
        longAdapter.toJson(writer, (value.articleId))
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        nullableZonedDateTimeAdapter.toJson(writer, value.readAt)
        writer.name("click_target_data")
        nullableClickTargetDataAdapter.toJson(writer, value.clickTargetData)
        writer.endObject()
    }
}
