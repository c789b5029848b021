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
import app.modules.WeatherForecastAction as DateDirections
import app.modules.NewsletterPopupAction
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.MarkerOptions
import navigation.NavigationUtils
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.Race
import theme.ThemeColors

/**
 * Kind selects the action. 0 fits the camera to the route, 1 to 3 build helpers from the context,
 * and 4 launches a tracking job. 5 stops tracking, and any other value opens the date screen.
 */
class TrackingMapAction(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : () -> Unit, (Any?) -> Unit {

    override fun invoke() {
        val fragment = this.fragment
        when (kind) {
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
     * The map's observers: TrackingMapFragment binds kinds 2-8 to its view models' LiveData (declared nowhere
     * in the sources; written from those bindings and the map controller's members): 2 the event's races (a
     * marker at each race's start), 3 the selected race's highlight POIs (markers tagged with their Poi, kept in
     * the view model's poiMarkers, as the marker listener reads them), 4 a camera move the view model asks
     * for, 5 the highlighted participants (at their last GPS ping,
     * tagged with their Participant), 6 the popup event of the GPS tracking view
     * model (opens the newsletter popup, as the route map does with the same event), 7 the visible highlights
     * with the selected race (draws its route; the map then fits the camera to it), 8 the selected highlight
     * (the camera moves to its last GPS ping).
     */
    override fun invoke(value: Any?) {
        val controller = fragment.mapController
        when (kind) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val races = (value as List<Race>?).orEmpty()
                races.forEach { race -> race.location?.let { controller?.showRace(race.id, it, race.name) } }
                controller?.retainRaces(races.map { it.id })
            }

            3 -> {
                val viewModel = fragment.raceViewModel
                viewModel.poiMarkers.forEach { it.remove() }
                viewModel.poiMarkers.clear()
                @Suppress("UNCHECKED_CAST")
                (value as List<Poi>?).orEmpty().forEach { poi ->
                    fragment.map?.addMarker(MarkerOptions().position(poi.location).title(poi.name))?.let {
                        it.tag = poi
                        viewModel.poiMarkers.add(it)
                    }
                }
            }

            4 -> (value as? CameraUpdate)?.let { fragment.map?.animateCamera(it) }

            5 -> {
                val viewModel = fragment.raceViewModel
                viewModel.participantMarkers.forEach { it.remove() }
                viewModel.participantMarkers.clear()
                @Suppress("UNCHECKED_CAST")
                (value as List<Participant>?).orEmpty().forEach { participant ->
                    val ping = participant.lastGpsPing ?: return@forEach
                    fragment.map?.addMarker(MarkerOptions().position(LatLng(ping.latitude, ping.longitude)).title(participant.fullName))?.let {
                        it.tag = participant
                        viewModel.participantMarkers.add(it)
                    }
                }
            }

            6 -> if (value == true) NavigationUtils.navigateSafe(fragment.navController, NewsletterPopupAction(true))

            7 -> {
                val race = (value as Pair<*, *>?)?.second as Race? ?: return
                controller?.showRoute(race.routePoints(), ThemeColors.primaryColor())
            }

            8 -> {
                val ping = (value as Participant?)?.lastGpsPing ?: return
                fragment.map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(ping.latitude, ping.longitude)))
            }
        }
    }
}
