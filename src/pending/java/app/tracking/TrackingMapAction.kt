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
import app.media.d
import trackingmap.TrackingMapCallback

/**
 * Kind selects the action. 0 fits the camera to the route, 1 to 3 build helpers from the context,
 * and 4 launches a tracking job. 5 stops tracking, and any other value opens the date screen.
 */
class TrackingMapAction(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : () -> Any {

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
}
