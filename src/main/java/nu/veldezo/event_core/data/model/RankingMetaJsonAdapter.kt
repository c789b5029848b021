/*
 * Reads and writes RankingMeta as a two-key JSON object. Both fields are nullable with no
 * defaults, so a missing key and a JSON null both give null, and the primary constructor is always
 * used. Unknown keys are skipped.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

/**
 * JsonAdapter for RankingMeta.
 */
class RankingMetaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RankingMeta>() {

    private val options: Options =
        Options.of("linked_participant", "linked_participant_link")

    /**
     * Participant values are delegated to whatever adapter Moshi supplies for that type.
     */
    private val participantAdapter: JsonAdapter<Participant?> = moshi.adapter(Participant::class.java, emptySet(), "linked_participant")

    private val linkAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "linked_participant_link")

    override fun fromJson(reader: JsonReader): RankingMeta? {
        reader.beginObject()
        var linkedParticipant: Participant? = null
        var linkedParticipantLink: String? = null
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> linkedParticipant = participantAdapter.fromJson(reader)
                1 -> linkedParticipantLink = linkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RankingMeta(linkedParticipant, linkedParticipantLink)
    }

    /**
     * Both keys are passed to their adapters even when their values are null; a null RankingMeta
     * itself is rejected.
     */
    override fun toJson(writer: JsonWriter, value: RankingMeta?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("linked_participant")
        participantAdapter.toJson(writer, value.linkedParticipant)
        writer.name("linked_participant_link")
        linkAdapter.toJson(writer, value.linkedParticipantLink)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(RankingMeta)") }
}
