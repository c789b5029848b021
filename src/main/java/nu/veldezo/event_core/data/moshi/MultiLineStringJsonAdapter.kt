/*
 * Reads and writes a GeoJSON MultiLineString, whose coordinates are an array of arrays of
 * positions, and hands each position to the Position adapter passed in. Members may come in any
 * order, and unknown ones are skipped. Once the object is closed, the adapter checks "type" and
 * requires a non-empty outer array. Writing rebuilds the same two levels of nesting around each
 * position.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.MultiLineString
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

class MultiLineStringJsonAdapter(
    val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiLineString>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MultiLineString {
        var type: GeometryType? = null
        var coordinates = mutableListOf<List<Position>>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of MultiLineString at ${reader.path}", e)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A new list for each inner array keeps the line strings separate and in
                        // their JSON order.
                        val lineString = mutableListOf<Position>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            // Positions returned as null are dropped, so an inner line can end up
                            // shorter than in the JSON, or empty.
                            positionAdapter.fromJson(reader)?.let {
                                lineString.add(it)
                            }
                        }
                        reader.endArray()
                        // Each inner list is added even when empty; no minimum length per line is
                        // applied here, unlike in the LineString adapter.
                        coordinates.add(lineString)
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

        // Checks run in this order: missing type, wrong type, then empty coordinates.
        if (type == null) {
            throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        }
        if (type != GeometryType.MULTI_LINE_STRING) throw JsonDataException("'type' is not of MultiLineString at ${reader.path}")

        // Only an empty outer array fails: [] throws, while [[]] passes as one line string with no
        // positions.
        if (coordinates.isEmpty()) {
            throw JsonDataException("'cooridnates' must bean array of two or more line strings at ${reader.path}")
        }

        return MultiLineString(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MultiLineString?) {
        if (value != null) {
            writer.beginObject()

            writer.name("type")
            writer.value(GeometryType.MULTI_LINE_STRING.convertToString())

            writer.name("coordinates")
            writer.beginArray()
            // Each line string is wrapped in its own array, matching the nesting that fromJson
            // expects.
            value.coordinates.forEach { lineString ->
                writer.beginArray()
                lineString.forEach { position ->
                    positionAdapter.toJson(writer, position)
                }
                writer.endArray()
            }
            writer.endArray()

            writer.endObject()
        } else {
            writer.nullValue()
        }
    }

    private companion object {
        /**
         * Index 0 maps to "type" and 1 to "coordinates" in fromJson's when.
         */
        val options: Options = Options.of("type", "coordinates")
    }
}
