/*
 * Dispatches taps on the route map's buttons, with kind choosing the action: going back, toggling
 * marker visibility, opening a Compose overlay, starting or stopping the race preview, or entering
 * chase mode. Each branch acts on the fragment or its view model. The chase branch runs a chain of
 * location-permission and GPS checks before it changes the map mode.
 */
package app.route

import app.analytics.AnalyticsEvent
import android.view.View
import androidx.compose.foundation.text.selection.r1_2 as ComposeLambda
import app.route.RacePreviewStart as CoroutineBlock
import androidx.lifecycle.viewModelScope
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.route.composableLambdaOf as ComposableLambda
import app.ui.compose.EventAlertDialog
import app.ui.util.addComposeOverlay
import app.map.GpsStatusMonitor
import kotlinx.coroutines.launch
import app.analytics.AnalyticsParams as EventProperties
import mapstate.RaceStopped
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode

class RouteMapClickListener(
    val fragment: RouteMapFragment,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                fragment.getTracker().popBackStack()
            }

            1 -> {
                val x = fragment.viewModel
                x.dispatchers.firebase.log(
                    AnalyticsEvent("live_tracking_click_toggle_markers", EventProperties(null, 3)),
                )
                val x2 = x.trackingEnabled

                // A null value counts as false, so the first tap sets trackingEnabled to true.
                val d =
                    x2.value ?: false
                x2.value = !d
            }

            2 -> {
                val routeMapFragment = fragment
                addComposeOverlay(
                    routeMapFragment,
                    ComposableLambda(
                        ComposeLambda(4, routeMapFragment),
                        true,
                        1226709844,
                    ),
                )
            }

            3 -> {
                val viewModel = fragment.viewModel
                // A running preview is stopped by clearing the flag and publishing the inactive
                // and stopped states. Otherwise a preview is started in the view model scope only
                // when tracking is allowed and a race is loaded; in any other case the tap is
                // ignored.
                if (viewModel.tracking) {
                    viewModel.tracking = false
                    viewModel.trackingStatus.value = ticker.TrackingInactive
                    viewModel.selectedRace.value = RaceStopped
                } else if (viewModel.allowsTracking) {
                    val race = viewModel.raceLiveData.value
                    if (race != null) {
                        viewModel.viewModelScope.launch(block = CoroutineBlock(20, viewModel, race, null))
                    }
                }
            }

            else -> {
                // The checks run in this order. A pending rationale comes first. Missing
                // permission then launches the system request for fine and coarse location.
                // Disabled GPS then opens a dialog whose enable button is handled by
                // RouteMapDialogListener kind 2. Only when permission is held and GPS is on does
                // the map switch to chase mode. The GPS state is read before branching, even when
                // it goes unused.
                val hasNecessaryPermissions: Boolean = fragment.hasLocationPermission(true)
                val shouldShowRationale =
                    fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") ||
                        fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                // The cast throws ClassCastException if the sheet helper's value is anything other
                // than a GpsStatusMonitor.
                val gpsStatusMonitor = fragment.mapSheetHelper.value as GpsStatusMonitor
                val isGpsEnabled = gpsStatusMonitor.isGpsEnabled(fragment.requireContext())
                if (shouldShowRationale) {
                    fragment.showPermissionRationale()
                } else if (!hasNecessaryPermissions) {
                    if (!fragment.hasLocationPermission(true)) {
                        fragment.enableLocationLauncher.launch(
                            arrayOf<String>(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION",
                            ),
                        )
                    }
                } else if (!isGpsEnabled) {
                    val requireContext = fragment.requireContext()
                    val dialog = EventAlertDialog(requireContext, 0)
                    dialog.setIcon(R.drawable.ic_signal, null)
                    dialog.setTitle(R.string.profile_setup_gps_enable_gps)
                    dialog.setMessage(R.string.profile_setup_gps_description)
                    dialog.setPositiveButton(
                        R.string.profile_setup_gps_enable_gps,
                        RouteMapDialogListener(fragment, 2),
                    )
                    dialog.setNegativeButton(R.string.general_cancel)
                    dialog.show()
                } else {
                    fragment.onMapViewModeChanged(
                        MapViewMode.CHASE,
                    )
                }
            }
        }
    }
}
