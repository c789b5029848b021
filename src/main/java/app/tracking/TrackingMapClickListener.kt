package app.tracking

import android.Manifest
import android.content.DialogInterface
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.event.EventTheme
import app.lambda.ZeroArgActionLambda
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.mylaps.eventapp.maratoncdmxtelcel.R
import extensions.shareText
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.MapType
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

/**
 * The live tracking map's button listener (declared nowhere in the sources; written from
 * TrackingMapFragment, which passes the kind per button, and its permission dialog). As a view
 * listener: 0 and 12 close the map, 1 starts GPS tracking (after the location checks), 2 switches to
 * the next map type, 3 centres on the last own location, 4 opens the participant search, 5 and 14 the
 * race list, 6 shares the selected race, 7 turns camera following on or off, 8 opens the race's
 * details, 9 and 10 zoom in and out, 11 fits the camera to the race's route, 13 opens the followed
 * participants, 15 the settings; the GPS controls: 16 pauses, 17 resumes and 18 stops the own participant, 19
 * (force stop) ends the GPS session here (the main screen then stops the tracking service), 20 (turn on GPS) runs
 * the GPS popup's action (GpsDialogClickListener kind 1). As a dialog listener (kind 2: the permission rationale's grant
 * button) it asks for location access.
 */
class TrackingMapClickListener(
    val fragment: TrackingMapFragment,
    val kind: Int,
) : View.OnClickListener, DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.locationPermissionLauncher.launch(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        )
    }

    override fun onClick(view: View) {
        val map = fragment.googleMap
        val viewModel = fragment.raceViewModel
        val navController = fragment.findNavController()
        val raceId = viewModel.selectedRace.value?.id ?: -1L
        when (kind) {
            0, 12 -> navController.popBackStack()
            1 -> fragment.checkLocationAndRun(true, ZeroArgActionLambda(fragment, false, 3) as () -> Unit)
            2 -> {
                val types = MapType.values()
                fragment.mapType = types[(fragment.mapType.ordinal + 1) % types.size]
                map?.mapType = when (fragment.mapType) {
                    MapType.STANDARD -> GoogleMap.MAP_TYPE_NORMAL
                    MapType.SATELLITE -> GoogleMap.MAP_TYPE_SATELLITE
                    MapType.HYBRID -> GoogleMap.MAP_TYPE_HYBRID
                }
            }
            3 -> fragment.locationCallback.lastLocation?.let {
                map?.animateCamera(CameraUpdateFactory.newLatLng(LatLng(it.latitude, it.longitude)))
            }
            4 -> navController.navigate(R.id.findParticipantsFragment)
            5, 14 -> navController.navigate(R.id.race_list, bundleOf("selectedRaceId" to raceId))
            6 -> viewModel.selectedRace.value?.let { race ->
                fragment.requireContext().shareText(EventTheme.eventName, race.name, null)
            }
            7 -> viewModel.isCameraFollowing.value = viewModel.isCameraFollowing.value != true
            8 -> if (raceId != -1L) navController.navigate(R.id.race_detail, bundleOf("raceId" to raceId))
            9 -> map?.animateCamera(CameraUpdateFactory.zoomIn())
            10 -> map?.animateCamera(CameraUpdateFactory.zoomOut())
            11 -> {
                val points = viewModel.selectedRace.value?.coordinates.orEmpty()
                if (points.isNotEmpty()) {
                    val bounds = LatLngBounds.Builder().apply { points.forEach { include(it) } }.build()
                    map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100), 500, null)
                }
            }
            13 -> navController.navigate(R.id.favoritesFragment)
            15 -> navController.navigate(R.id.settingsFragment)
            16 -> fragment.gpsTrackingViewModel.changeTrackingState(2, fragment::showNetworkError)
            17 -> fragment.gpsTrackingViewModel.changeTrackingState(1, fragment::showNetworkError)
            18 -> fragment.gpsTrackingViewModel.changeTrackingState(0, fragment::showNetworkError)
            19 -> fragment.gpsTrackingViewModel.run { viewModelScope.launch { gpsLiveTrackingRepository.clearSession() } }
            20 -> GpsDialogClickListener(fragment, 1).onClick(null, 0)
        }
    }
}
