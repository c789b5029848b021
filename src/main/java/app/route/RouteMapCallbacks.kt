/*
 * Handles the route map fragment's window insets, bottom navigation taps, location-permission
 * results and marker taps through one object. Every handler reads or writes the fragment and its
 * view model, so it must only be used while the fragment's binding and view model are available.
 * Kind matters only for permission results, where it picks between two flows.
 */
package app.route

import app.analytics.AnalyticsEvent
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.compose.EventAlertDialog
import app.ui.util.navigateSafe
import app.analytics.AnalyticsParams as EventProperties
import com.google.android.material.navigation.NavigationBarView
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.route.RouteMapFragment

class RouteMapCallbacks(
    val fragment: RouteMapFragment,
    val kind: Int,
) : ActivityResultCallback<Map<String, Boolean>>,
    GoogleMap.OnMarkerClickListener,
    NavigationBarView.OnItemSelectedListener,
    OnApplyWindowInsetsListener {
    /**
     * Copies the left, right and top insets of the mask passed to getInsets into the content
     * view's margins, leaves the bottom margin alone, and returns the insets unchanged.
     */
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val insets = windowInsets.getInsets(519)
        val content = fragment.binding.content
        content.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            leftMargin = insets.left

            rightMargin = insets.right

            topMargin = insets.top
        }
        return windowInsets
    }

    /**
     * Close pops the back stack. Race select and race detail each log an analytics event, then
     * navigate with the current race id, or -1 when no race is loaded. Any other item does
     * nothing, yet true is returned for every item.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        val raceMenuFragment = fragment
        if (itemId == R.id.close) {
            raceMenuFragment.getTracker().popBackStack()
        } else {
            val missingRaceId = -1L
            if (itemId == R.id.race_select) {
                raceMenuFragment.viewModel.dispatchers.firebase.log(
                    AnalyticsEvent("live_tracking_click_select_race", EventProperties(null, 3)),
                )
                val tracker = raceMenuFragment.getTracker()
                val race = raceMenuFragment.viewModel.raceLiveData.value
                tracker.navigateSafe(RaceListAction(race?.id ?: missingRaceId))
            } else if (itemId == R.id.race_detail) {
                raceMenuFragment.viewModel.dispatchers.firebase.log(
                    AnalyticsEvent("live_tracking_click_race_info", EventProperties(null, 3)),
                )
                val tracker = raceMenuFragment.getTracker()
                val race = raceMenuFragment.viewModel.raceLiveData.value
                tracker.navigateSafe(RaceDetailAction(race?.id ?: missingRaceId))
            }
        }
        return true
    }

    /**
     * Both kinds first light the my-location icon when at least one requested permission was
     * granted; an empty map counts as none. Once permission is held, the my-location layer is
     * enabled if the map exists, and location updates start either way.
     */
    override fun onActivityResult(permissions: Map<String, Boolean>) {
        when (kind) {
            0 -> {
                fragment.updateMyLocationIcon(permissions.values.any { it })
                if (fragment.hasLocationPermission(false)) {
                    fragment.map?.setMyLocationEnabled(true)
                    fragment.startLocationUpdates()
                }
            }

            else -> {
                fragment.updateMyLocationIcon(permissions.values.any { it })
                // Without permission, the app's own dialog is shown when neither location
                // permission wants a rationale, and its grant button is handled by
                // RouteMapDialogListener kind 1; otherwise the fragment shows its own rationale.
                if (!fragment.hasLocationPermission(true)) {
                    if (!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") &&
                        !fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                    ) {
                        val requireContext = fragment.requireContext()
                        val dialog = EventAlertDialog(requireContext, 0)
                        dialog.setIcon(R.drawable.ic_signal, null)
                        dialog.setTitle(R.string.route_gps_tracking_permission_rationale_title)
                        dialog.setMessage(R.string.route_gps_tracking_permission_rationale_message)
                        dialog.setPositiveButton(
                            R.string.gps_tracking_permission_rationale_grant,
                            RouteMapDialogListener(fragment, 1),
                        )
                        dialog.setNegativeButton(R.string.general_cancel)
                        dialog.show()
                    } else {
                        fragment.showPermissionRationale()
                    }
                } else {
                    fragment.map?.setMyLocationEnabled(true)
                    fragment.startLocationUpdates()
                }
            }
        }
    }

    /**
     * Returns true for every tap, so the map's default marker behaviour never runs. For a
     * TimingLoop marker, the marker in trackedRaceIds at exactly the same LatLng is looked up and
     * its tag is selected, or null if that tag isn't a Poi; with no match the selection stays as
     * it was. A Poi marker selects its own tag.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        if (tag is TimingLoop) {
            val viewModel = fragment.viewModel
            val position = marker.position
            val poiMarker =
                viewModel.trackedRaceIds.firstOrNull { candidate ->
                    candidate.position == position
                }
            if (poiMarker != null) {
                fragment.viewModel.selectedPoi.value = poiMarker.tag as? Poi
            }
            return true
        }
        if (tag is Poi) {
            fragment.viewModel.selectedPoi.value = tag
        }
        return true
    }
}
