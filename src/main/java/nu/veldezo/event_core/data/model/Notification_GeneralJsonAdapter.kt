/*
 * Converts one JSON object to and from a Notification.General. Keys may arrive in any order on
 * read, and they are always written in one fixed order. The constructor asks the given Moshi for
 * one delegate adapter per property type, and both directions pass every value through those
 * delegates. So how ZonedDateTime and ClickTargetData look in JSON depends on how that Moshi
 * instance is set up. fromJson gathers values into nullable locals and builds the object only
 * after the closing brace.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class Notification_GeneralJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.General>() {

    /**
     * The position of each name here is the number selectName returns, and the when branches in
     * fromJson are keyed by it. For example, created_at is index 4; inserting a name before it
     * would shift every later branch onto the wrong field.
     */
    val options: Options = Options.of("id", "image_url", "title", "message", "created_at", "read_at", "click_target_data")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image_url")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    val createdAtAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created_at")
    val readAtAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "read_at")
    val clickTargetDataAdapter: JsonAdapter<ClickTargetData?> = moshi.adapter(ClickTargetData::class.java, emptySet(), "click_target_data")

    /**
     * Each matching key overwrites its local, so if a key appears twice in one object the later
     * value wins.
     */
    override fun fromJson(reader: JsonReader): Notification.General {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var message: String? = null
        var createdAt: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null
        var clickTargetData: ClickTargetData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required property fails here with unexpectedNull, rather
                    // than later as a missing property.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                2 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    // message is also a plain String, so it reuses the title delegate and needs no
                    // adapter of its own.
                    message = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }

                4 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                }

                5 -> {
                    // read_at may be null, so an explicit null just sets readAt back to null and
                    // is not an error.
                    readAt = readAtAdapter.fromJson(reader)
                }

                6 -> {
                    clickTargetData = clickTargetDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Names not in options give -1. Both the name and its whole value, including
                    // any nested object or array, are consumed, so extra keys do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here means its key never appeared. The checks run in
        // argument order (id, title, message, created_at), so the first absent one is reported.
        // Absent imageUrl, readAt and clickTargetData stay null.
        return Notification.General(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            readAt = readAt,
            clickTargetData = clickTargetData
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification.General?) {
        // A null value is rejected before beginObject, so nothing has been written to the writer
        // when this throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("image_url")
        // Nullable properties are still handed to their delegates when null, so whether a null
        // entry appears in the output depends on the delegate and the writer's settings.
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("message")
        titleAdapter.toJson(writer, value.message)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        readAtAdapter.toJson(writer, value.readAt)
        writer.name("click_target_data")
        clickTargetDataAdapter.toJson(writer, value.clickTargetData)
        writer.endObject()
    }

    /**
     * The capacity 42 equals the exact length of the appended text, so the builder never has to
     * grow.
     */
    override fun toString() = buildString(42) { append("GeneratedJsonAdapter(Notification.General)") }

}
