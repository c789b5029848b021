/*
 * Reads and writes a GeoJSON-style Polygon object shaped as {"type": ..., "coordinates":
 * [[position, ...], ...]} and hands each single position to the injected Position adapter.
 * fromJson accepts the keys in any order and collects the rings. It checks type and coordinates
 * only after endObject. toJson always writes the POLYGON type string, then the rings in list
 * order.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.geojson.GeometryType
import nu.veldezo.event_core.data.model.geojson.Polygon
import nu.veldezo.event_core.data.model.geojson.Position

class PolygonJsonAdapter(
    private val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<Polygon>() {

    private companion object {
        /**
         * Index 0 maps to "type" and index 1 to "coordinates". selectName returns -1 for any other
         * key, and the else branch skips that key.
         */
        private val fieldOptions = JsonReader.Options.of(
            "type",
            "coordinates"
        )
    }

    @FromJson
    override fun fromJson(reader: JsonReader): Polygon? {
        var type: GeometryType? = null
        val coordinates = mutableListOf<List<Position>>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                0 -> try {
                    // An IllegalArgumentException from GeometryType.fromString is rethrown as
                    // JsonDataException with the reader path.
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of Polygon at ${reader.path}", e)
                }

                // If the key appears twice, its rings are appended to those already collected.
                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        val lineStrings = mutableListOf<Position>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // When positionAdapter returns null, that value is dropped rather than
                            // stored.
                            positionAdapter.fromJson(reader)?.let { lineStrings.add(it) }
                        }
                        reader.endArray()
                        coordinates.add(lineStrings)
                    }
                    reader.endArray()
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (type == null) {
            throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        }
        if (type != GeometryType.POLYGON) {
            throw JsonDataException("'type' is not of Polygon at ${reader.path}")
        }
        // Only emptiness is checked here. {"type":"Polygon","coordinates":[[]]} passes with one
        // ring of zero positions, while "coordinates":[] or a missing key throws.
        if (coordinates.isEmpty()) {
            throw JsonDataException("'coordinates' must bean array of two or more line strings at ${reader.path}")
        }
        return Polygon(coordinates)
    }

    @ToJson
    override fun toJson(
        writer: JsonWriter,
        value: Polygon?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("type")
        // The type comes from the constant, not from value, so output always says Polygon.
        writer.value(GeometryType.POLYGON.convertToString())
        writer.name("coordinates")
        writer.beginArray()
        value.coordinates.forEach { lineString ->
            writer.beginArray()
            lineString.forEach { position ->
                positionAdapter.toJson(writer, position)
            }
            writer.endArray()
        }
        writer.endArray()
        writer.endObject()
    }
}
