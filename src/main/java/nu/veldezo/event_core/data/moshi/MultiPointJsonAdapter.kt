/*
 * Reads and writes a GeoJSON MultiPoint, a flat array of positions, and hands each position to the
 * Position adapter passed in. Members may come in any order, and unknown ones are skipped. After
 * the object closes, the adapter checks "type" and requires at least one position. Writing emits
 * the type and then each stored position in order.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.MultiPoint
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

class MultiPointJsonAdapter(
    val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiPoint>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPoint {
        var type: GeometryType? = null
        // Collects positions across the loop; if "coordinates" appears twice, both arrays add to
        // this one list.
        var coordinates: MutableList<Position> = mutableListOf()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of MultiPoint at ${reader.path}", e)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Null positions are dropped before the emptiness check, so an array whose
                        // every position comes back null is rejected the same as [].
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

        // The type checks come first, so a missing or wrong type throws before coordinates are
        // looked at.
        if (type == null) {
            throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        }
        if (type != GeometryType.MULIT_POINT) throw JsonDataException("'type' is not of MultiPoint at ${reader.path}")

        // An absent "coordinates" member also leaves this list empty and throws here.
        if (coordinates.isEmpty()) {
            throw JsonDataException("'cooridnates' must bean array of one ore more positions ${reader.path}")
        }

        return MultiPoint(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MultiPoint?) {
        if (value != null) {
            writer.beginObject()

            writer.name("type")
            writer.value(GeometryType.MULIT_POINT.convertToString())

            writer.name("coordinates")
            writer.beginArray()
            // Positions are written as stored, with no emptiness check on output.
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
