/*
 * Reads and writes ListUpdate.ParticipantFinished as a JSON object with title, participant and
 * published_from, delegating each value to an adapter resolved once from the Moshi instance.
 * fromJson accepts keys in any order and skips unknown ones. All three properties are required: a
 * JSON null throws unexpectedNull as soon as it is read, and an absent key throws missingProperty
 * once the object is closed. toJson writes the same three keys in fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

class ListUpdate_ParticipantFinishedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.ParticipantFinished>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "participant", "published_from")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Nested participant objects are parsed by whatever adapter Moshi supplies for Participant, so
     * that adapter's rules apply inside this object.
     */
    private val participantAdapter: JsonAdapter<Participant> = moshi.adapter(Participant::class.java, emptySet(), "participant")

    private val publishedFromAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "published_from")

    override fun fromJson(reader: JsonReader): ListUpdate.ParticipantFinished {
        var title: String? = null
        var participant: Participant? = null
        var publishedFrom: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
                1 -> participant = participantAdapter.fromJson(reader) ?: throw unexpectedNull("participant", "participant", reader)
                2 -> publishedFrom = publishedFromAdapter.fromJson(reader) ?: throw unexpectedNull("published_from", "published_from", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in order, so with an empty object the error names title even
        // though all three properties are missing.
        return ListUpdate.ParticipantFinished(
            title = title ?: throw missingProperty("title", "title", reader),
            participant = participant ?: throw missingProperty("participant", "participant",
                reader),
            publishedFrom = publishedFrom ?: throw missingProperty("published_from", "published_from", reader)
        )
    }

    /**
     * Throws NullPointerException for a null value; wrapping with nullSafe() is how a nullable
     * ParticipantFinished gets written.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.ParticipantFinished?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("participant")
        participantAdapter.toJson(writer, value_.participant)
        writer.name("published_from")
        publishedFromAdapter.toJson(writer, value_.publishedFrom)
        writer.endObject()
    }

    /**
     * The capacity of 52 is the exact output length: 21 characters of prefix, 30 of class name and
     * one closing parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ListUpdate.ParticipantFinished").append(')')
    }
}
