package app.ui.compose

import com.google.android.gms.maps.model.LatLng

/**
 * Declared nowhere in the sources; written from its caller (ParticipantQuery's route drawing, which passes the two
 * to toCanvasOffset): picks the coordinate a route point is placed by on one axis. Kind 0 is the minor axis (the
 * latitude when the route is wider than tall, else the longitude), kind 1 the major axis (the other one), matching
 * the origins and spans the caller pairs them with.
 */
class AxisSelector(val kind: Int, val landscape: Boolean) : (LatLng) -> Double {
    override fun invoke(point: LatLng): Double =
        if ((kind == 0) == landscape) point.latitude else point.longitude
}
