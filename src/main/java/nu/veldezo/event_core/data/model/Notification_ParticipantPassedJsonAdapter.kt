/*
 * Reads and writes a Notification.ParticipantPassed as a six-property JSON object: id, title,
 * participant, created_at, read_at and click_target_data. Value conversion is delegated to
 * adapters fetched from the constructor's Moshi instance, one per property type. fromJson collects
 * values into nullable locals in any key order and validates required fields once the object has
 * been fully consumed. toJson writes the properties in the same order as the options list.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime

class Notification_ParticipantPassedJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.ParticipantPassed>() {

    /**
     * The when in fromJson matches on each name's index here, for example 0 for id and 5 for
     * click_target_data. Reordering this list without updating the branches would assign values to
     * the wrong fields.
     */
    val options: Options = Options.of("id", "title", "participant", "created_at", "read_at", "click_target_data")
    val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    /**
     * The delegate that reads and writes the nested participant object.
     */
    val participantAdapter: JsonAdapter<Participant> = moshi.adapter(Participant::class.java, emptySet(), "participant")
    val createdAtAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "created_at")
    val readAtAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "read_at")
    val clickTargetDataAdapter: JsonAdapter<ClickTargetData?> = moshi.adapter(ClickTargetData::class.java, emptySet(), "click_target_data")

    /**
     * The locals start null so an absent key can be told apart from a present one. A repeated key
     * overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Notification.ParticipantPassed {
        var id: Long? = null
        var title: String? = null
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

                1 -> {
                    title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                2 -> {
                    // A null participant is rejected as soon as it is read, like the other
                    // required values.
                    participant = participantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participant", "participant", reader)
                }

                3 -> {
                    createdAt = createdAtAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                }

                4 -> {
                    // read_at and click_target_data tolerate JSON null and keep the local null.
                    readAt = readAtAdapter.fromJson(reader)
                }

                5 -> {
                    clickTargetData = clickTargetDataAdapter.fromJson(reader)
                }

                -1 -> {
                    // Keys outside options return -1. Their names and full values, nested or not,
                    // are skipped so the loop can go on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null was never present in the object. The checks go id,
        // title, participant, created_at, and the first failure throws missingProperty. The two
        // optional values default to null.
        return Notification.ParticipantPassed(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            participant = participant ?: throw Util.missingProperty("participant", "participant", reader),
            createdAt = createdAt ?: throw Util.missingProperty("created_at", "created_at", reader),
            readAt = readAt,
            clickTargetData = clickTargetData
        )
    }

    override fun toJson(writer: JsonWriter, value: Notification.ParticipantPassed?) {
        // The null check runs before any output, so a failure here leaves the writer untouched.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        // writes the id value, then the name of the next property
        idAdapter.toJson(writer, value.id)
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("participant")
        participantAdapter.toJson(writer, value.participant)
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("read_at")
        // Optional fields are passed along when null; what gets written for them is up to the
        // delegate and the writer's configuration.
        readAtAdapter.toJson(writer, value.readAt)
        writer.name("click_target_data")
        clickTargetDataAdapter.toJson(writer, value.clickTargetData)
        writer.endObject()
    }

    /**
     * The capacity 52 is the exact length of the label.
     */
    override fun toString() = buildString(52) { append("GeneratedJsonAdapter(Notification.ParticipantPassed)") }

}
