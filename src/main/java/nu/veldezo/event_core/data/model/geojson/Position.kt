package nu.veldezo.event_core.data.model.geojson

/**
 * One GeoJSON position: longitude first, as on the wire, then latitude and an optional altitude.
 */
data class Position(
    val lng: Double,
    val lat: Double,
    val altitude: Double? = null
)
