/*
 * Maps ElevationDataRequest to and from a JSON object in which "raceId" is a required number and
 * "coordinates" is a required array of Coordinate objects. Each element of the array goes through
 * whatever Coordinate adapter the Moshi instance resolves, so the field rules for points live
 * there.
 */
package nu.veldezo.event_core.data.remote.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ElevationDataRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ElevationDataRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "raceId",
        "coordinates"
    )
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "raceId")
    /**
     * Built from the parameterized type List<Coordinate>, so Moshi supplies a collection adapter
     * that delegates each element.
     */
    private val listOfCoordinateAdapter: JsonAdapter<List<Coordinate>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Coordinate::class.java),
            emptySet(),
            "coordinates"
        )

    override fun fromJson(reader: JsonReader): ElevationDataRequest {
        // Both start as null, so after the loop a null means the key never appeared.
        var raceId: Long? = null
        var coordinates: List<Coordinate>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> raceId = longAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "raceId", "raceId", reader
                )

                // A null array throws immediately. An empty array [] is accepted and yields an
                // empty list.
                1 -> coordinates = listOfCoordinateAdapter.fromJson(reader) ?: throw
                unexpectedNull("coordinates", "coordinates", reader)
            }
        }
        reader.endObject()
        // With {"raceId": 7} alone, raceId resolves to 7 and coordinates throws missingProperty.
        return ElevationDataRequest(
            raceId = raceId ?: throw missingProperty("raceId", "raceId", reader),
            coordinates = coordinates ?: throw missingProperty("coordinates", "coordinates", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ElevationDataRequest?
    ) {
        // Writing always emits both keys, raceId first. A null request throws instead of writing
        // null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("raceId")
        longAdapter.toJson(writer, value.raceId)
        writer.name("coordinates")
        listOfCoordinateAdapter.toJson(writer, value.coordinates)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ElevationDataRequest").append(')')
    }
}
