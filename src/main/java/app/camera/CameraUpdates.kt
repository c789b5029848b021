package app.camera

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * The map camera moves under the names the map screens call them (missing from the sources; written
 * from those callers), each one CameraUpdateFactory's: to a position, to a zoom, onto a point
 * keeping the zoom (centerOn, focusOn), around bounds with a padding (newLatLngBounds, forBounds,
 * fitBounds).
 */
object CameraUpdates {
    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    @JvmStatic
    fun zoomTo(zoom: Float): CameraUpdate = CameraUpdateFactory.zoomTo(zoom)

    @JvmStatic
    fun centerOn(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(latLng)

    @JvmStatic
    fun focusOn(latLng: LatLng): CameraUpdate = CameraUpdateFactory.newLatLng(latLng)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, width: Int, height: Int, padding: Int): CameraUpdate =
        CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)

    @JvmStatic
    fun forBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)

    @JvmStatic
    fun fitBounds(bounds: LatLngBounds, padding: Int): CameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
}
