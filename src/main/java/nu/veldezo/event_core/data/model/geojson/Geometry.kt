/*
 * Models GeoJSON geometries as a sealed family. Each subclass fixes its GeometryType tag and nests
 * Position lists one level deeper per dimension, from a single Point up to MultiPolygon's list of
 * polygons.
 */
package nu.veldezo.event_core.data.model.geojson

/**
 * A GeoJSON geometry whose coordinates are made of positions of type T.
 */
sealed class Geometry<T>(val type: GeometryType)

data class Point(val coordinates: Position) : Geometry<Position>(GeometryType.POINT)

data class LineString(val coordinates: List<Position>) : Geometry<Position>(GeometryType.LINESTRING)

data class Polygon(val coordinates: List<List<Position>>) : Geometry<Position>(GeometryType.POLYGON)

data class MultiPoint(val coordinates: List<Position>) : Geometry<Position>(GeometryType.MULIT_POINT)

data class MultiLineString(val coordinates: List<List<Position>>) :
    Geometry<Position>(GeometryType.MULTI_LINE_STRING)

data class MultiPolygon(val coordinates: List<List<List<Position>>>) :
    Geometry<Position>(GeometryType.MULTI_POLYGON)

/**
 * Holds other geometries rather than positions. Race.coordinates flattens only its LineString and
 * MultiLineString members into map points; any other geometry adds nothing.
 */
data class GeometryCollection(val geometries: List<Geometry<Position>>) :
    Geometry<Position>(GeometryType.GEOMETRY_COLLECTION)
