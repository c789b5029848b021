package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/**
 * Great-circle helpers for the live map's markers and camera, on the maps utility library.
 */
fun LatLng.distanceMeters(other: LatLng): Double = SphericalUtil.computeDistanceBetween(this, other)

/**
 * Heading from this point to [other] in degrees clockwise from north, in [-180, 180).
 */
fun LatLng.bearingBetween(other: LatLng): Double = SphericalUtil.computeHeading(this, other)

/**
 * The point [distance] metres away from this one in the direction [heading] (degrees).
 */
fun LatLng.offsetLatLng(distance: Double, heading: Float): LatLng =
    SphericalUtil.computeOffset(this, distance, heading.toDouble())
