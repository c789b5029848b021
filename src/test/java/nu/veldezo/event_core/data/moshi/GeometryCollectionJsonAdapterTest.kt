/*
 * Reads GeoJSON geometry collections with GeometryCollectionJsonAdapter, built from one shared
 * PositionJsonAdapter and an adapter for each geometry type.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.Position
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** A race course as the API sends it, read by the app's GeoJSON adapters. */
class GeometryCollectionJsonAdapterTest {

    private val position = PositionJsonAdapter()
    private val adapter = GeometryCollectionJsonAdapter(
        PointJsonAdapter(position), LineStringJsonAdapter(position), PolygonJsonAdapter(position),
        MultiPointJsonAdapter(position), MultiLineStringJsonAdapter(position), MultiPolygonJsonAdapter(position)
    )

    /**
     * The text goes into an okio Buffer so the adapter reads it through a JsonReader directly.
     */
    private fun read(json: String) = adapter.fromJson(JsonReader.of(Buffer().writeUtf8(json)))

    @Test
    fun keepsLinesOfTwoOrMorePositionsAndReadsLongitudeFirst() {
        // From the assertion: the LineString with a single position and the Feature entry are
        // dropped, a third coordinate becomes Position's third value, and [4.9, 52.3] gives
        // Position(4.9, 52.3).
        val course = read(
            """{"type":"GeometryCollection","geometries":[
                 {"type":"LineString","coordinates":[[4.9,52.3,1.5],[4.91,52.31]]},
                 {"type":"LineString","coordinates":[[5.0,52.0]]},
                 {"type":"Feature"}]}"""
        )

        assertEquals(
            listOf(LineString(listOf(Position(4.9, 52.3, 1.5), Position(4.91, 52.31)))),
            course.geometries
        )
    }

    @Test(expected = JsonDataException::class)
    fun positionWithOneValueFails() {
        // One coordinate is too few for a position, and the error is expected to surface as
        // JsonDataException rather than being skipped.
        read("""{"type":"GeometryCollection","geometries":[{"type":"Point","coordinates":[4.9]}]}""")
    }
}
