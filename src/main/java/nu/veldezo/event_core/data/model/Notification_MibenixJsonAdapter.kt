/*
 * Reads and writes a Notification.Mibenix as a JSON object with eight named properties, among them
 * a nested participant. Each property has a delegate adapter obtained from the injected Moshi, so
 * nested and date formats are decided by that Moshi's registered adapters. On read, values land in
 * nullable locals in whatever order the keys come. Required ones are checked only after endObject,
 * so the whole object is consumed before a missing-field error is raised. On write, the properties
 * come out in the same order as in options.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class Notification_MibenixJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Mibenix>() {

    /**
     * selectName returns a name's position in this list, so the when in fromJson depends on it
     * staying in step. participant sits at index 4, between message and created_at; moving it
     * would send later values to the wrong locals.
     */
    val options: Options = Options.of("id", "image_url", "title", "message", "participant", "created_at", "read_at", "click_target_data")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    val imageUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image_url")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The delegate for the nested participant object; on write it receives value.participant as
     * is.
     */
    val participantAdapter: JsonAdapter<Participant> = moshi.adapter(Participant::class.java, emptySet(), "participant")
    val createdAtAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created_at")
    val readAtAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "read_at")
    val clickTargetDataAdapter: JsonAdapter<ClickTargetData?> = moshi.adapter(ClickTargetData::class.java, emptySet(), "click_target_data")

    /**
     * Takes keys in any order. A repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Notification.Mibenix {
        var id: Long? = null
        var imageUrl: String? = null
        var title: String? = null
        var message: String? = null
        var participant: Participant? = null
        var createdAt: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null
        var clickTargetData: ClickTargetData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> imageUrl = imageUrlAdapter.fromJson(reader)
                2 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                3 -> {
                    // message has no delegate of its own; it is read through the String delegate
                    // also used for title.
                    message = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                }

                4 -> {
                    // participant is required, so a JSON null here throws at once, in the same way
                    // as id, title, message and created_at.
                    participant = participantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant", "participant", reader)
                }

                5 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                }

                6 -> {
                    // read_at and click_target_data accept null; an explicit null leaves the local
                    // null.
                    readAt = readAtAdapter.fromJson(reader)
                }

                7 -> {
                    clickTargetData = clickTargetDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown name returns -1. The name and its full value, nested content
                    // included, are skipped so reading can go on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here with a required local still null means the key was absent. The check order
        // is id, title, message, participant, created_at, and only the first absent one is
        // reported. Absent image_url, read_at and click_target_data simply become null.
        return Notification.Mibenix(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl = imageUrl,
            title = title ?: throw Util.missingProperty("title", "title", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
            createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            readAt = readAt,
            clickTargetData = clickTargetData
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification.Mibenix?) {
        // This adapter does not accept null. A nullable Mibenix has to go through a nullSafe
        // wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // writes the id value, then the name of the next property
        idAdapter.toJson(writer, value.id)
        writer.name("image_url")
        imageUrlAdapter.toJson(writer, value.imageUrl)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("message")
        // Uses the shared String delegate for message as well, mirroring fromJson.
        titleAdapter.toJson(writer, value.message)
        writer.name("participant")
        participantAdapter.toJson(writer, value.participant)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        // Nullable fields are passed on even when null; how that null shows up in the output is
        // left to the delegate and writer.
        readAtAdapter.toJson(writer, value.readAt)
        writer.name("click_target_data")
        clickTargetDataAdapter.toJson(writer, value.clickTargetData)
        writer.endObject()
    }

    /**
     * Returns a fixed label that names the target type.
     */
    override fun toString() = buildString(41) { append("GeneratedJsonAdapter(Notification.Mibenix)") }

}
