/*
 * Maps Coordinate to and from a JSON object with "lat" and "lng" number keys, both required.
 * Reading accepts the keys in any order and skips unknown ones. Writing emits lat, then lng.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CoordinateJsonAdapter(moshi: Moshi) : JsonAdapter<Coordinate>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "lat",
        "lng"
    )
    /**
     * The same Double adapter decodes and encodes both lat and lng.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    override fun fromJson(reader: JsonReader): Coordinate {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null value throws JsonDataException at once. An absent key is caught
                // only after the object closes.
                0 -> lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lat", "lat", reader
                )

                1 -> lng = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "lng", "lng", reader
                )
            }
        }
        reader.endObject()
        // For {"lat": 52.5}, the loop ends with lng still null, so missingProperty throws for lng.
        return Coordinate(
            lat = lat ?: throw missingProperty("lat", "lat", reader), lng = lng ?: throw
            missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Coordinate?
    ) {
        // Null is rejected with NullPointerException. Callers that want null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value.lng)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Coordinate").append(')')
    }
}
