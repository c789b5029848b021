/*
 * Reads and writes a GeoJSON MultiPolygon, whose coordinates nest three levels deep: polygons,
 * then rings, then positions. Each position goes to the Position adapter passed in. Members may
 * come in any order, and unknown ones are skipped. After the object closes, the adapter checks
 * "type" and requires at least one polygon. Writing rebuilds the same three levels of arrays.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.MultiPolygon
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

class MultiPolygonJsonAdapter(
    val positionAdapter: JsonAdapter<Position>
) : JsonAdapter<MultiPolygon>() {

    @FromJson
    override fun fromJson(reader: JsonReader): MultiPolygon {
        var type: GeometryType? = null
        // Outer list holds polygons, each polygon holds rings, and each ring holds positions.
        var coordinates = mutableListOf<List<List<Position>>>()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}", e)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // A new list for each polygon and for each ring keeps the levels apart and
                        // in JSON order.
                        val polygon = mutableListOf<List<Position>>()
                        reader.beginArray()
                        while (reader.hasNext()) {
                            val lineString = mutableListOf<Position>()
                            reader.beginArray()
                            while (reader.hasNext()) {
                                // Positions returned as null are dropped from their ring.
                                positionAdapter.fromJson(reader)?.let {
                                    lineString.add(it)
                                }
                            }
                            reader.endArray()
                            // Rings are kept even when empty; no ring length or closure rule is
                            // applied here.
                            polygon.add(lineString)
                        }
                        reader.endArray()
                        // Polygons are kept even with no rings.
                        coordinates.add(polygon)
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
        if (type != GeometryType.MULTI_POLYGON) {
            throw JsonDataException("'type' is not of MultiPolygon at ${reader.path}")
        }

        // Only an empty outer array fails: [[]] passes as one polygon with no rings, and [[[]]] as
        // one polygon with one empty ring.
        if (coordinates.isEmpty()) {
            throw JsonDataException("'cooridnates' must bean array of two or more line strings at ${reader.path}")
        }

        return MultiPolygon(coordinates)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: MultiPolygon?) {
        if (value != null) {
            writer.beginObject()

            writer.name("type")
            writer.value(GeometryType.MULTI_POLYGON.convertToString())

            writer.name("coordinates")
            writer.beginArray()
            // Each polygon and each ring gets its own array, matching what fromJson reads.
            value.coordinates.forEach { polygon ->
                writer.beginArray()
                polygon.forEach { lineString ->
                    writer.beginArray()
                    lineString.forEach { position ->
                        positionAdapter.toJson(writer, position)
                    }
                    writer.endArray()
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
