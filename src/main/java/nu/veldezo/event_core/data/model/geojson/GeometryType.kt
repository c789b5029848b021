package nu.veldezo.event_core.data.model.geojson

/**
 * The GeoJSON "type" values, as the geometry adapters in data.moshi read and write them.
 */
enum class GeometryType(private val value: String) {
    POINT("Point"),
    LINESTRING("LineString"),
    POLYGON("Polygon"),
    MULIT_POINT("MultiPoint"),
    MULTI_LINE_STRING("MultiLineString"),
    MULTI_POLYGON("MultiPolygon"),
    GEOMETRY_COLLECTION("GeometryCollection"),
    FEATURE("Feature"),
    FEATURE_COLLECTION("FeatureCollection");

    fun convertToString(): String = value

    companion object {
        /** Throws IllegalArgumentException for a value that is no GeoJSON type. */
        fun fromString(value: String): GeometryType =
            values().firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unknown GeoJSON type: $value")
    }
}
