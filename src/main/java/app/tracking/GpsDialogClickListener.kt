/*
 * Handles a click on a GPS-related dialog for the tracking map; the constructor's action code
 * decides what the click does, and the dialog's own which argument is ignored. Codes 0 to 4 do the
 * following: request location permission; store a time two hours ahead, then open location
 * settings or ask for a location update; open this app's system settings page; start a tracking
 * coroutine in the highlight view model; or open location settings directly. Any other code logs
 * an analytics event and rechecks location. Every branch works through the fragment passed in,
 * which must still be attached for requireContext and startActivity.
 */
package app.tracking

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.common.DefaultCallback as ActionCallback
import app.route.TrackingStartCoroutine as TrackingViewModelCoroutine
import app.analytics.AnalyticsEvent
import app.analytics.EventParams
import app.lambda.ZeroArgActionLambda
import prefs.RankingPrefs
import app.ui.util.toEpochMillis
import app.util9.putPreferenceValue
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import java.time.ZonedDateTime

class GpsDialogClickListener(
    val fragment: TrackingMapFragment,
    val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                // The launcher starts only when this check reports the permission missing, and
                // fine and coarse location are requested together in one launch.
                if (!fragment.hasLocationPermission(shouldShowError = true)) {
                    fragment.fallbackPermissionLauncher.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                        )
                    )
                }
            }

            1 -> {
                // The time is written before GPS state is checked, so it is stored on both paths
                // below; a click at 10:00 stores the epoch millis of 12:00 in that zone, and the
                // edit block applies it asynchronously.
                RankingPrefs.defaultPreferences.edit {
                    putPreferenceValue(
                        "disabled_gps_popup_time" to ZonedDateTime.now().plusMinutes(120).toEpochMillis()
                    )
                }
                val gpsStatusMonitor = fragment.locationHelper.value
                // GPS off sends the user to system location settings; GPS already on asks the view
                // model for a location update instead, whose lambda removes the fragment's
                // location updates.
                if (!gpsStatusMonitor.isGpsEnabled(fragment.requireContext())) {
                    fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                } else {
                    fragment.gpsTrackingViewModel.requestLocationUpdate {
                        fragment.removeLocationUpdates()
                    }
                }
            }

            2 -> {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the settings screen at this app's own details page rather
                // than the general app list.
                val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
                intent.setData(uri)
                fragment.startActivity(intent)
            }

            3 -> {
                val viewModel = fragment.highlightViewModel
                val callback = ActionCallback(12)
                // Launched in the view model's scope rather than the fragment's, so the coroutine
                // keeps running until that view model is cleared, even if the dialog or view goes
                // away first.
                viewModel.viewModelScope.launch {
                    TrackingViewModelCoroutine(0, viewModel, callback)()
                }
            }

            4 -> {
                // Unlike action 1, this opens location settings without writing the stored time or
                // checking GPS state.
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

            else -> {
                // The event is tracked before the location check runs, so it is logged whatever
                // the check then does.
                fragment.analytics.tracker.track(
                    AnalyticsEvent("live_tracking_click_gps_restart", EventParams())
                )
                fragment.checkLocationAndRun(true, ZeroArgActionLambda(fragment, true, 3) as () -> Unit)
            }
        }
    }
}
