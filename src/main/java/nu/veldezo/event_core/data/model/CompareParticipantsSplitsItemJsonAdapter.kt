/*
 * Converts CompareParticipantsSplitsItem to and from a JSON object whose participant key maps to
 * participantId and whose splits key holds an array. fromJson reads keys in any order, skips
 * unknown ones and requires both. It throws unexpectedNull for a JSON null and missingProperty for
 * an absent key. toJson writes participant, then splits.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class CompareParticipantsSplitsItemJsonAdapter(moshi: Moshi) : JsonAdapter<CompareParticipantsSplitsItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("participant", "splits")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "participantId")

    /**
     * Builds a parameterized List type so Moshi returns a list adapter that hands each element to
     * its adapter for SplitX. An empty array gives an empty list, which passes the null check in
     * fromJson.
     */
    private val splitsAdapter: JsonAdapter<List<SplitX>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SplitX::class.java),
        emptySet(),
        "splits",
    )

    override fun fromJson(reader: JsonReader): CompareParticipantsSplitsItem? {
        reader.beginObject()

        var participantId: Long? = null
        var splits: List<SplitX>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Error messages report the property name participantId together with the JSON
                    // key participant.
                    participantId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("participantId", "participant", reader)
                }

                1 -> {
                    splits = splitsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("splits", "splits", reader)
                }
            }
        }

        reader.endObject()

        return CompareParticipantsSplitsItem(
            participantId = participantId ?: throw Util.missingProperty("participantId", "participant", reader),
            splits = splits ?: throw Util.missingProperty("splits", "splits", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: CompareParticipantsSplitsItem?) {
        // Refuses a null item instead of writing JSON null; callers with nullable values need
        // nullSafe.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("participant")
        longAdapter.toJson(writer, value.participantId)
        writer.name("splits")
        splitsAdapter.toJson(writer, value.splits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompareParticipantsSplitsItem)"
}
