/*
 * Maps a Notification.OfficialResults to and from a JSON object with six properties; there is no
 * message or participant property. Delegate adapters for each property type come from the Moshi
 * passed in at construction and do all value conversion. fromJson accepts keys in any order, fills
 * nullable locals, and checks the required ones only after the object is fully read. toJson emits
 * the same six names in the order they appear in options.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class Notification_OfficialResultsJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.OfficialResults>() {

    /**
     * The index of each name is what selectName returns. For example, created_at is 3 here, not 4
     * as in adapters that also carry message, so the branches below must match this list exactly.
     */
    val options: Options = Options.of("id", "image_url", "title", "created_at", "read_at", "click_target_data")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image_url")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    val createdAtAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created_at")
    val readAtAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "read_at")
    val clickTargetDataAdapter: JsonAdapter<ClickTargetData?> = moshi.adapter(ClickTargetData::class.java, emptySet(), "click_target_data")

    /**
     * A repeated key overwrites the earlier value. Key order in the input does not matter.
     */
    override fun fromJson(reader: JsonReader): Notification.OfficialResults {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var createdAt: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null
        var clickTargetData: ClickTargetData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // JSON null for a required value throws unexpectedNull immediately, and the
                    // remaining keys are not read.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                2 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                }

                4 -> {
                    // An explicit null for read_at is allowed and keeps readAt null.
                    readAt = readAtAdapter.fromJson(reader)
                }

                5 -> {
                    clickTargetData = clickTargetDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys like message or participant are not in options, so they give -1 here
                    // and are skipped along with their full values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required locals are checked in the order id, title, created_at. The first still
        // null, meaning never seen, throws missingProperty. imageUrl, readAt and clickTargetData
        // fall back to null.
        return Notification.OfficialResults(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            readAt = readAt,
            clickTargetData = clickTargetData
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification.OfficialResults?) {
        // Rejects a null value before the object is opened, so the writer is unchanged when this
        // throws.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // writes the id value, then the name of the next property
        idAdapter.toJson(writer, value.id)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        // read_at and click_target_data go to their delegates even when null; the delegate and
        // writer settings decide what is emitted.
        readAtAdapter.toJson(writer, value.readAt)
        writer.name("click_target_data")
        clickTargetDataAdapter.toJson(writer, value.clickTargetData)
        writer.endObject()
    }

    /**
     * A capacity of 50 is exactly the length of the label, so no resizing happens.
     */
    override fun toString() = buildString(50) { append("GeneratedJsonAdapter(Notification.OfficialResults)") }

}
