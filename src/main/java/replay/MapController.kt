package replay

import androidx.fragment.app.Fragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import nu.veldezo.event_core.data.model.Participant

/**
 * Written new (declared nowhere in the sources): the compare screen's map (CompareFragment). bindMap takes the map
 * fragment's map and then runs onReady; draw puts the participant at its last GPS position (a participant without
 * one, or a map not ready yet, draws nothing).
 */
class MapController(private val fragment: Fragment) {
    private var map: GoogleMap? = null
    private var pending: Participant? = null

    fun bindMap(mapFragment: SupportMapFragment, onReady: () -> Unit) {
        mapFragment.getMapAsync { googleMap ->
            map = googleMap
            onReady()
            pending?.let { draw(it) }
        }
    }

    fun draw(participant: Any?) {
        val current = participant as? Participant ?: return
        val googleMap = map
        if (googleMap == null) {
            pending = current
            return
        }
        val ping = current.lastGpsPing ?: return
        val position = LatLng(ping.latitude, ping.longitude)
        googleMap.clear()
        googleMap.addMarker(MarkerOptions().position(position).title(current.fullName))
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15f))
    }
}
