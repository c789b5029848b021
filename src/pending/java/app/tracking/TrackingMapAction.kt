package app.tracking

import com.google.android.gms.maps.CameraUpdateFactory
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import overlay.MapOverlayRenderer
import app.util9.formatDate
import app.ui.util.navigateSafe

/**
 * Kind selects the action. 0 fits the camera to the route, 1 to 3 build helpers from the context,
 * and 4 launches a tracking job. 5 stops tracking, and any other value opens the date screen.
 */
class TrackingMapAction(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : () -> Any, (Any?) -> Unit {

    override fun invoke(): Any {
        val fragment = this.fragment
        return when (kind) {
            0 -> {
                val race = fragment.getRaceViewModel().race.d()
                if (race != null) {
                    // With no race loaded or an empty route, the camera stays where it is.
                    val points = race.routePoints()
                    if (points.isNotEmpty()) {
                        val bounds: LatLngBounds?
                        if (points.isEmpty()) {
                            bounds = null
                        } else {
                            val builder = LatLngBounds.Builder()
                            // The bounds include every route point, so the whole route is brought
                            // into view.
                            for (point: LatLng in points) {
                                builder.include(point)
                            }
                            bounds = builder.build()
                        }
                        if (bounds != null) {
                            fragment.map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null)
                        }
                    }
                }
                Unit
            }

            1 -> {
                val context: Context = fragment.requireContext()
                TrackingMapRenderer(context)
            }

            2 -> {
                val context: Context = fragment.requireContext()
                MapCameraHelper(context)
            }

            3 -> {
                val context: Context = fragment.requireContext()
                MapOverlayRenderer(context)
            }

            4 -> {
                val viewModel = fragment.trackingViewModel
                val callback = TrackingMapCallback(fragment, 16)
                viewModel.viewModelScope.launch(
                    block = TrackingJob(2, viewModel, callback, null),
                )
                Unit
            }

            5 -> {
                // removeLocationUpdates is passed as the callback, so location updates end
                // together with tracking.
                fragment.trackingViewModel.stopTracking(fragment::removeLocationUpdates)
                Unit
            }

            else -> {
                val navController = fragment.navController
                // Truncating to days gives midnight in the device zone. The quoted 'Z' is literal
                // text, so the result always ends in T00:00:00.000Z.
                val today = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                val date = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", today)
                navigateSafe(navController, DateDirections(date))
                Unit
            }
        }
    }

    /**
     * The observer role the live tracking map gives kinds 2 to 8 (declared nowhere in the sources;
     * written from TrackingMapFragment's observers): 2 puts a marker at each race's start, 3 one at
     * each highlight POI, 4 moves the camera as asked, 5 marks the highlighted participants at their
     * last GPS position, 7 draws the selected race's route, 8 centres on the selected highlight;
     * 6 (the highlight events) changes nothing on the map.
     */
    override fun invoke(value: Any?) {
        val controller = fragment.mapController
        when (kind) {
            2 -> (value as? List<*>)?.filterIsInstance<nu.veldezo.event_core.data.model.Race>()?.let { races ->
                for (race in races) {
                    race.coordinates.firstOrNull()?.let { controller?.showRace(race.id, it, race.name) }
                }
                controller?.retainRaces(races.map { it.id })
            }
            3 -> (value as? List<*>)?.filterIsInstance<nu.veldezo.event_core.data.model.Poi>()?.let { pois ->
                for (poi in pois) {
                    controller?.showHighlight(poi, LatLng(poi.latitude, poi.longitude), poi.name)
                }
            }
            4 -> (value as? com.google.android.gms.maps.CameraUpdate)?.let { fragment.googleMap?.animateCamera(it) }
            5 -> navigation.NavigationEventHandler(5, fragment).onChanged(value)
            7 -> ((value as? Pair<*, *>)?.second as? nu.veldezo.event_core.data.model.Race)?.let { race ->
                controller?.showRoute(race.coordinates, theme.ThemeColors.primaryColor())
            }
            8 -> (value as? nu.veldezo.event_core.data.model.Participant)?.lastGpsPing?.let { ping ->
                fragment.googleMap?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(ping.latitude, ping.longitude)))
            }
        }
    }
}
