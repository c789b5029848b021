/*
 * Reads and writes one ElevationData JSON object with two required keys, elevation and location.
 * fromJson gathers both into nullable locals and passes location to the ElevationLocation adapter
 * that Moshi supplies. It builds the object only when both keys were seen. toJson writes them back
 * in the same order.
 */
package nu.veldezo.event_core.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ElevationDataJsonAdapter(moshi: Moshi) : JsonAdapter<ElevationData>() {
    private val options = JsonReader.Options.of("elevation", "location")

    private val doubleAdapter = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!, setOf(), "elevation"
    )
    /**
     * Delegates the nested location object to whichever adapter Moshi resolves for
     * ElevationLocation, so that adapter's required lat and lng rules also apply here.
     */
    private val locationAdapter = moshi.adapter<ElevationLocation>(
        ElevationLocation::class.java, setOf(), "location"
    )

    override fun fromJson(reader: JsonReader): ElevationData {
        var elevation: Double? = null
        var location: ElevationLocation? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1, and both its name and its value are skipped, so extra keys
            // do not break parsing. A repeated key keeps the last value read.
            when (reader.selectName(options)) {
                0 -> elevation = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("elevation", "elevation", reader)
                1 -> location = locationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("location", "location", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both keys are absent, the elevation check runs first and its error is the one
        // reported. An elevation of 0.0 counts as present.
        return ElevationData(
            elevation = elevation
                ?: throw Util.missingProperty("elevation", "elevation", reader),
            location = location
                ?: throw Util.missingProperty("location", "location", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ElevationData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("elevation")
        doubleAdapter.toJson(writer, value.elevation)
        writer.name("location")
        locationAdapter.toJson(writer, value.location)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(ElevationData)") }
}
