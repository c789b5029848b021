/*
 * Reads and writes a GeoJSON GeometryCollection by splitting it into its "type" and "geometries"
 * members and passing each member geometry to one of the six geometry adapters given to the
 * constructor. On read, each array element is first taken in as a plain JSON value. Its own "type"
 * string picks the adapter, and every non-null result is collected. The outer "type" is checked
 * only after the whole object has been read. On write, the Kotlin class of each geometry picks the
 * adapter, and the collection's own type string is always written first.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.squareup.moshi.JsonDataException
import nu.veldezo.event_core.data.model.geojson.Geometry
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.MultiLineString
import nu.veldezo.event_core.data.model.geojson.MultiPoint
import nu.veldezo.event_core.data.model.geojson.MultiPolygon
import nu.veldezo.event_core.data.model.geojson.Point
import nu.veldezo.event_core.data.model.geojson.Polygon
import nu.veldezo.event_core.data.model.geojson.Position
import nu.veldezo.event_core.data.model.geojson.GeometryType
import com.squareup.moshi.JsonReader.Options

/**
 * The class does not build or look up adapters itself, so each geometry kind it handles must have
 * one passed in here; every one is used both for reading and for writing.
 */
class GeometryCollectionJsonAdapter(
    val pointAdapter: JsonAdapter<Point>,
    val lineStringAdapter: JsonAdapter<LineString>,
    val polygonAdapter: JsonAdapter<Polygon>,
    val multiPointAdapter: JsonAdapter<MultiPoint>,
    val multiLineStringAdapter: JsonAdapter<MultiLineString>,
    val multiPolygonAdapter: JsonAdapter<MultiPolygon>
) : JsonAdapter<GeometryCollection>() {

    @FromJson
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): GeometryCollection {
        // Stays null until a "type" member is seen; members can arrive in any order, so its value
        // is checked only after endObject.
        var type: GeometryType? = null
        val geometries: MutableList<Geometry<Position>> = mutableListOf()
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the name in options (0 for "type", 1 for
            // "geometries"), or -1 for any other name, which it leaves unread for the else branch.
            when (reader.selectName(options)) {
                0 -> try {
                    type = GeometryType.fromString(reader.nextString())
                } catch (e: IllegalArgumentException) {
                    throw JsonDataException("'type' is not of GeometryCollection at ${reader.path}", e)
                }

                1 -> {
                    reader.beginArray()
                    while (reader.hasNext()) {
                        // Reading the element as a generic value lets its "type" be inspected
                        // before an adapter is chosen; fromJsonValue then replays the same map, so
                        // the nested adapter sees every member, including "type".
                        val geometry = reader.readJsonValue() as Map<String, String>
                        // An element with no "type" member is skipped without error and leaves no
                        // trace in the result.
                        geometry["type"]?.let {
                            when (GeometryType.fromString(it)) {
                                // A null from a nested adapter drops only that element; for
                                // example, the LineString adapter returns null for fewer than two
                                // positions, and the rest of the collection still parses.
                                GeometryType.POINT -> pointAdapter.fromJsonValue(geometry)?.let { geometries.add(it) }
                                GeometryType.LINESTRING -> lineStringAdapter.fromJsonValue(geometry)
                                    ?.let { geometries.add(it) }

                                GeometryType.POLYGON -> polygonAdapter.fromJsonValue(geometry)
                                    ?.let { geometries.add(it) }

                                GeometryType.MULIT_POINT -> multiPointAdapter.fromJsonValue(geometry)
                                    ?.let { geometries.add(it) }

                                GeometryType.MULTI_LINE_STRING -> multiLineStringAdapter.fromJsonValue(geometry)
                                    ?.let { geometries.add(it) }

                                GeometryType.MULTI_POLYGON -> multiPolygonAdapter.fromJsonValue(geometry)
                                    ?.let { geometries.add(it) }

                                // Nested collections and feature types are left out of the result
                                // without an error.
                                GeometryType.GEOMETRY_COLLECTION,
                                GeometryType.FEATURE,
                                GeometryType.FEATURE_COLLECTION -> Unit
                            }
                        }
                    }
                    reader.endArray()
                }

                else -> {
                    // Both calls are needed because selectName leaves an unknown name unread;
                    // skipValue then discards the whole value, nested objects and arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing "type" fails even when every geometry parsed.
        if (type == null) {
            throw JsonDataException("Requires field : 'type' is missing at ${reader.path}")
        }
        if (type != GeometryType.GEOMETRY_COLLECTION) throw JsonDataException("'type' is not of GeometryCollection at ${reader.path}")

        // An empty "geometries" array, an absent one, or one whose elements were all dropped
        // yields an empty collection, which is accepted.
        return GeometryCollection(geometries)
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: GeometryCollection?) {
        if (value != null) {
            writer.beginObject()
            writer.name("type")
            writer.value(GeometryType.GEOMETRY_COLLECTION.convertToString())

            writer.name("geometries")
            writer.beginArray()
            value.geometries.forEach { geometry ->
                val type = geometry.type
                // The adapter is chosen by runtime class, not by the stored type; the type is read
                // only for the error message.
                when (geometry) {
                    is Point -> pointAdapter.toJson(writer, geometry)
                    is LineString -> lineStringAdapter.toJson(writer, geometry)
                    is Polygon -> polygonAdapter.toJson(writer, geometry)
                    is MultiPoint -> multiPointAdapter.toJson(writer, geometry)
                    is MultiLineString -> multiLineStringAdapter.toJson(writer, geometry)
                    is MultiPolygon -> multiPolygonAdapter.toJson(writer, geometry)
                    else -> throw JsonDataException("GeometryCollection cannot serialize geometry of type :$type")
                }
            }
            writer.endArray()

            writer.endObject()
        } else {
            writer.nullValue()
        }
    }

    private companion object {
        /**
         * The order of names sets the indexes matched in fromJson's when branches, so reordering
         * them means swapping those branches too.
         */
        val options: Options = Options.of("type", "geometries")
    }
}
