/*
 * Converts ListUpdate.ParticipantStarted to and from a JSON object with the required keys title,
 * participant and published_from, and ignores any other key. A null value fails immediately during
 * the read loop through unexpectedNull. An absent key fails only after endObject, through
 * missingProperty. Each delegate is obtained once from Moshi when the adapter is built and reused
 * for every call, and toJson emits the three keys in a fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.time.ZonedDateTime

class ListUpdate_ParticipantStartedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ListUpdate.ParticipantStarted>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "participant", "published_from")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    /**
     * Participant values are handled entirely by the Moshi-resolved adapter for that type, which
     * also reports its own errors for the nested object.
     */
    private val participantAdapter: JsonAdapter<Participant> = moshi.adapter(Participant::class.java, emptySet(), "participant")

    private val publishedFromAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "published_from")

    override fun fromJson(reader: JsonReader): ListUpdate.ParticipantStarted {
        var title: String? = null
        var participant: Participant? = null
        var publishedFrom: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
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
        // Evaluation runs title, then participant, then published_from, so the first missing one
        // in that order is the one reported.
        return ListUpdate.ParticipantStarted(
            title = title ?: throw missingProperty("title", "title", reader),
            participant = participant ?: throw missingProperty("participant", "participant",
                reader),
            publishedFrom = publishedFrom ?: throw missingProperty("published_from", "published_from", reader)
        )
    }

    /**
     * A null argument throws NullPointerException; nullable values have to go through a nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: ListUpdate.ParticipantStarted?) {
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
     * 51 characters is the exact length: a 21-character prefix, a 29-character class name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ListUpdate.ParticipantStarted").append(')')
    }
}
