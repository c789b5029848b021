/*
 * Reads and writes a GeoJSON Point, whose single coordinate value is read and written whole by the
 * Position adapter passed in. Members may come in any order, and unknown ones are skipped. After
 * the object closes, the adapter requires a "type" that is POINT and a non-null position.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.Point
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

class PointJsonAdapter(
    val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<Point>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Point {
        var type: GeometryType? = null
        var coordinates: Position? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of Point at ${reader.path}", e)
                }

                // The Position adapter reads the whole coordinates value itself, so no array is
                // opened here; if it returns null, the coordinates check below fails.
                1 -> coordinates = positionAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in this order: missing type, wrong type, then missing coordinates.
        if (type == null) {
            throw JsonDataException("Requires field : type is missing at ${reader.path}")
        }
        if (type != GeometryType.POINT) {
            throw JsonDataException("type is not of Point at ${reader.path}")
        }
        // Also fires when "coordinates" was present but the Position adapter returned null for it.
        if (coordinates == null) {
            throw JsonDataException("Requires field : coordinates is missing at ${reader.path}")
        }
        return Point(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Point?) {
        if (value != null) {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.POINT.convertToString())
            writer.name("coordinates")
            // The Position adapter writes the coordinate value straight after the name, without an
            // added array.
            positionAdapter.toJson(writer, value.coordinates)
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
