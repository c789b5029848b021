/*
 * Handles the tracking map fragment's UI callbacks in one class: window insets, camera idle and
 * gesture moves, navigation bar items, location permission results and marker taps. Each handler
 * works through the fragment it holds, chiefly the race view model's selection, POI markers and
 * interaction timer. Only the permission result depends on kind. Kind 3 only turns on the location
 * layer. Any other kind may also show a rationale dialog, ask for permission again, or start
 * tracking.
 */
package app.tracking

import analytics.AnalyticsParams
import android.content.Context
import android.os.Handler
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.compose.EventAlertDialog
import app.analytics.AnalyticsEvent
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.material.navigation.NavigationBarView
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import state.MapInteractionTask
import app.ui.util.navigateSafe

/**
 * kind is fixed at construction and read only in onActivityResult; the other callbacks behave the
 * same for any kind.
 */
class TrackingMapListener2(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener, GoogleMap.OnCameraMoveStartedListener, NavigationBarView.OnItemSelectedListener, OnApplyWindowInsetsListener, ActivityResultCallback<Map<String, Boolean>> {

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // The mask 519 is passed as is; only left, right and top become margins, so the bottom
        // margin of content is left unchanged, and insets are returned as received.
        val systemInsets = insets.getInsets(519)
        val content = fragment.binding.content
        val params = content.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = systemInsets.left
        params.rightMargin = systemInsets.right
        params.topMargin = systemInsets.top
        // Reassigning layoutParams is what makes the edited margins take effect on the view.
        content.layoutParams = params
        return insets
    }

    override fun onCameraIdle() {
        val cameraHelper = fragment.cameraHelper
        // The helper is restarted only when it is already active; a camera that settles while it
        // is inactive leaves it stopped.
        if (cameraHelper.active) {
            cameraHelper.stop()
            cameraHelper.start()
        }
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        val fragment = this.fragment
        // The close item pops the back stack; items matched by no branch do nothing.
        if (itemId == R.id.close) {
            fragment.navController.popBackStack()
        } else {
            // -1 is sent as the race id when no race is selected, so both destinations still open.
            val noRaceId = -1L
            if (itemId == R.id.race_select) {
                fragment.getRaceViewModel().analytics.tracker.track(
                    AnalyticsEvent("live_tracking_click_select_race", AnalyticsParams(null, 3)),
                )
                val navController = fragment.navController
                val race = fragment.getRaceViewModel().race.value
                val raceId = race?.id ?: noRaceId
                navController.navigateSafe(RaceSelectDirections(raceId))
            } else if (itemId == R.id.race_detail) {
                fragment.getRaceViewModel().analytics.tracker.track(
                    AnalyticsEvent("live_tracking_click_race_info", AnalyticsParams(null, 3)),
                )
                val navController = fragment.navController
                val race = fragment.getRaceViewModel().race.value
                val raceId = race?.id ?: noRaceId
                navController.navigateSafe(RaceDetailDirections(raceId))
            }
        }
        // Always true, so every item, including unmatched ones, is reported as handled.
        return true
    }

    override fun onCameraMoveStarted(reason: Int) {
        // 1 is GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE, so only user gestures count,
        // not camera moves the app animates.
        if (reason == 1) {
            // Flag the map as being interacted with and re-arm the delayed task
            val interaction = fragment.getRaceViewModel().mapInteraction
            interaction.isInteracting = true
            interaction.lastInteractionAt = System.currentTimeMillis()
            val handler: Handler = interaction.handler
            // Clearing every pending callback first means each gesture restarts the 10-second
            // wait; gestures at 0 s and 4 s leave a single task due at 14 s.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(MapInteractionTask(interaction, 0), 10000L)
        }
    }

    override fun onActivityResult(grantResults: Map<String, Boolean>) {
        val fragment = this.fragment
        when (kind) {
            3 -> {
                // Kind 3 reacts only to a granted permission and otherwise does nothing.
                if (fragment.hasLocationPermission(false)) {
                    fragment.map?.setMyLocationEnabled(true)
                    val state = fragment.trackingViewModel.trackingState.value
                    // Location updates are requested only while the state reports tracking; a null
                    // or stopped state does nothing beyond enabling the location layer.
                    if (state != null && state.isTracking) {
                        fragment.requestLocationUpdates()
                    }
                }
            }

            else -> {
                if (!fragment.hasLocationPermission(false)) {
                    // When neither fine nor coarse location has a rationale to show, a dialog is
                    // shown whose grant button hands off to TrackingMapClickListener kind 2;
                    // otherwise the permission is requested again directly.
                    if (!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") &&
                        !fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION")
                    ) {
                        val context: Context = fragment.requireContext()
                        val builder = EventAlertDialog(context, 0)
                        builder.setIcon(R.drawable.ic_signal, null)
                        builder.setTitle(R.string.gps_tracking_permission_rationale_title)
                        builder.setMessage(R.string.gps_tracking_permission_rationale_message)
                        builder.setPositiveButton(
                            R.string.gps_tracking_permission_rationale_grant,
                            TrackingMapClickListener(fragment, 2),
                        )
                        builder.setNegativeButton(R.string.general_cancel)
                        builder.show()
                    } else {
                        fragment.requestLocationPermission()
                    }
                } else {
                    fragment.map?.setMyLocationEnabled(true)
                    val state = fragment.trackingViewModel.trackingState.value
                    // With permission granted, a running session gets location updates and a
                    // stopped one is started with ZeroArgActionLambda kind 3 as its callback; a
                    // null state does neither.
                    if (state != null) {
                        if (state.isTracking) {
                            fragment.requestLocationUpdates()
                        } else {
                            fragment.startTracking(false, app.lambda.ZeroArgActionLambda(fragment, false, 3) as () -> Unit)
                        }
                    }
                }
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val tag = marker.tag
        val fragment = this.fragment
        // The tag type decides the handling, checked in this order: Participant, TimingLoop, Poi,
        // then anything else.
        if (tag is Participant) {
            // The POI selection is cleared first, so only the participant stays selected.
            fragment.getRaceViewModel().selectPoi(null)
            val participantId = tag.id
            fragment.getRaceViewModel().selectParticipant(participantId)
        } else {
            if (tag is TimingLoop) {
                val viewModel = fragment.getRaceViewModel()
                val position: LatLng = marker.position
                // A loop marker maps to the first POI marker at exactly the same position; if that
                // marker's tag is not a Poi, the as? cast yields null and the POI selection is
                // cleared.
                val poiMarker = viewModel.poiMarkers.firstOrNull { it.position == position }
                if (poiMarker != null) {
                    fragment.getRaceViewModel().selectPoi(poiMarker.tag as? Poi)
                }
                // Returning here keeps loop markers from reaching the map controller.
                return true
            }
            if (tag is Poi) {
                fragment.getRaceViewModel().selectPoi(tag)
            } else {
                // The map controller's markers go to it: a race's opens the race's ticker, a highlight's follows or focuses it.
                fragment.mapController?.onMarkerClick(marker)
            }
        }
        // Returning true marks the click as consumed, so the map skips its default of centering on
        // the marker and opening its info window.
        return true
    }
}

/** The tracked participant's GPS tracking is on (the map then asks for location updates instead of starting tracking). */
private val Participant.isTracking: Boolean
    get() = gpsEnabled == true
