/*
 * Converts a Position to and from a JSON array of numbers ordered lng, lat, then an optional
 * altitude.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import nu.veldezo.event_core.data.model.geojson.Position

class PositionJsonAdapter() : JsonAdapter<Position>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Position? {
        val coordinate = mutableListOf<Double>()
        reader.beginArray()
        while (reader.hasNext()) {
            coordinate.add(reader.nextDouble())
        }
        reader.endArray()
        // Arrays shorter than two values fail. Values after the third are read and ignored, so
        // [13.4, 52.5, 34.0, 9.0] gives lng 13.4, lat 52.5 and altitude 34.0.
        if (coordinate.size < 2) {
            throw JsonDataException("Coordinates must have at least two values, missing values at ${reader.path}")
        }
        // lng, lat (optionally altitude) order
        val lng = coordinate[0]
        val lat = coordinate[1]
        val altitude = coordinate.getOrNull(2)
        return Position(lng, lat, altitude)
    }

    @ToJson
    override fun toJson(
        writer: JsonWriter,
        value: Position?
    ) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginArray()
        writer.value(value.lng)
        writer.value(value.lat)
        // Altitude is written only when present, so a two-value input round-trips as two values.
        value.altitude?.let { writer.value(it) }
        writer.endArray()
    }
}
