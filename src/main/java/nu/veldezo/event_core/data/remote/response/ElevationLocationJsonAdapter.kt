/*
 * Converts a JSON object with required lat and lng numbers to and from ElevationLocation, using
 * one primitive double adapter for both. fromJson records each key in a nullable local and skips
 * any other key. After endObject it fails if either key is missing.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElevationLocationJsonAdapter(moshi: Moshi) : JsonAdapter<ElevationLocation>() {
    private val options = JsonReader.Options.of("lat", "lng")

    /**
     * Shared by lat and lng. The "lat" label only names a field for Moshi's error reporting.
     */
    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, setOf(), "lat"
    )

    override fun fromJson(reader: JsonReader): ElevationLocation {
        var lat: Double? = null
        var lng: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Values are taken as given with no range check, so a lat of 123.0 is accepted.
                0 -> lat = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lat", "lat", reader)
                1 -> lng = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lng", "lng", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A repeated lat key leaves the last value read. An object holding only lng fails with an
        // error naming lat.
        return ElevationLocation(
            lat = lat
                ?: throw Util.missingProperty("lat", "lat", reader),
            lng = lng
                ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ElevationLocation?) {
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

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter(ElevationLocation)") }
}
