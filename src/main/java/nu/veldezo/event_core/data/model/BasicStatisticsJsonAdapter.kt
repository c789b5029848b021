/*
 * Reads and writes BasicStatistics as a JSON object with the keys value and subtitle. fromJson
 * collects both into nullable locals in any key order, ignores other keys and builds the object
 * only after the whole JSON object is consumed. toJson writes the two keys in that fixed order.
 */
package nu.veldezo.event_core.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class BasicStatisticsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BasicStatistics>() {

    private val options: JsonReader.Options = JsonReader.Options.of("value", "subtitle")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subtitle")

    /**
     * A JSON null for either key fails at once with unexpectedNull. An absent key fails with
     * missingProperty only after endObject, so by the time it is reported the reader is already
     * past the object's end.
     */
    override fun fromJson(reader: JsonReader): BasicStatistics? {
        reader.beginObject()

        var value: Int? = null
        var subtitle: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }

                1 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                }
            }
        }

        reader.endObject()

        return BasicStatistics(
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: BasicStatistics?) {
        // Null values are refused rather than written as JSON null; wrap the adapter with nullSafe
        // where a null must be written.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BasicStatistics)"
}
