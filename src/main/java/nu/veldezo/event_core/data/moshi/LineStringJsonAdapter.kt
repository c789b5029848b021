/*
 * Reads and writes a GeoJSON LineString object and hands each coordinate to the Position adapter
 * passed in. Reading accepts members in any order and skips unknown ones. It checks "type" after
 * the object ends and returns null instead of a LineString when fewer than two positions remain.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

class LineStringJsonAdapter(
    val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<LineString>() {

    @FromJson
    override fun fromJson(reader: JsonReader): LineString? {
        var type: GeometryType? = null
        var coordinates: MutableList<Position> = mutableListOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of LineString at ${reader.path}", e)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Positions the adapter returns as null are left out, so they do not count
                        // toward the two-position minimum.
                        positionAdapter.fromJson(reader)?.let {
                            coordinates.add(it)
                        }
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

        // The type checks run before the length check, so a missing or wrong type throws even when
        // coordinates are too short.
        if (type == null) {
            throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        }
        if (type != GeometryType.LINESTRING) throw JsonDataException("'type' is not of LineString at ${reader.path}")

        // Returning null rather than throwing lets the GeometryCollection adapter drop just this
        // member; one position gives null, two give a LineString.
        if (coordinates.size < 2) return null // Ignore linestring if it doesnt have 2 ore more positions
        return LineString(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LineString?) {
        if (value != null) {
            writer.beginObject()

            writer.name("type")
            writer.value(GeometryType.LINESTRING.convertToString())

            writer.name("coordinates")
            writer.beginArray()
            // Coordinates are written as stored, with no length check on output.
            value.coordinates.forEach {
                positionAdapter.toJson(writer, it)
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
