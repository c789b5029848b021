/*
 * Moshi asks this factory for adapters by type, and it answers by the type's raw class. Geometry
 * adapters are built fresh on each request, but all of them wrap one shared position adapter. The
 * collection adapter is handed its own instance of each of the six geometry adapters.
 */
package nu.veldezo.event_core.data.moshi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.MultiLineString
import nu.veldezo.event_core.data.model.geojson.MultiPoint
import nu.veldezo.event_core.data.model.geojson.MultiPolygon
import nu.veldezo.event_core.data.model.geojson.Point
import nu.veldezo.event_core.data.model.geojson.Polygon
import nu.veldezo.event_core.data.model.geojson.Position

/**
 * Registers the GeoJSON adapters with the app's Moshi: each geometry type gets its adapter, all
 * sharing one position adapter, so a race's course (GeometryCollection) is read as GeoJSON.
 */
object GeoJsonAdapterFactory : JsonAdapter.Factory {
    /**
     * Created once with the object and passed to every adapter this factory returns, so positions
     * are always read and written by the same instance.
     */
    private val position = PositionJsonAdapter()

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A request carrying any annotation, such as a qualifier on a field, is left to other
        // factories. Returning null lets Moshi try the next factory.
        if (annotations.isNotEmpty()) return null
        // getRawType drops generic parameters, so only the class is matched. An unknown class
        // yields null. Every adapter returned is wrapped in nullSafe, so a JSON null reads as null
        // and a null value writes null.
        return when (Types.getRawType(type)) {
            Position::class.java -> position
            Point::class.java -> PointJsonAdapter(position)
            LineString::class.java -> LineStringJsonAdapter(position)
            Polygon::class.java -> PolygonJsonAdapter(position)
            MultiPoint::class.java -> MultiPointJsonAdapter(position)
            MultiLineString::class.java -> MultiLineStringJsonAdapter(position)
            MultiPolygon::class.java -> MultiPolygonJsonAdapter(position)
            GeometryCollection::class.java -> GeometryCollectionJsonAdapter(
                PointJsonAdapter(position), LineStringJsonAdapter(position), PolygonJsonAdapter(position),
                MultiPointJsonAdapter(position), MultiLineStringJsonAdapter(position), MultiPolygonJsonAdapter(position)
            )
            else -> null
        }?.nullSafe()
    }
}
