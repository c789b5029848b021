package nu.veldezo.event_core.feature.route

import android.location.Location
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.location.LocationUtils
import app.map.GpsStatusMonitor
import app.route.FragmentViewListener
import app.route.RouteMapCallbacks
import app.route.RouteMapClickListener
import app.route.RouteMapDialogListener
import app.route.RouteMapProviderFactory
import app.route.RouteMapStateObserver
import app.route.RoutePreviewManager
import app.route.TrackingViewModel
import app.ui.compose.EventAlertDialog
import app.util9.createViewBinding
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import nu.veldezo.event_core.databinding.FragmentRouteMapBinding
import nu.veldezo.event_core.feature.tracking.MapViewMode

/**
 * Course map of the selected race, shown when live tracking is off: the route, its POIs with the
 * POI sheet, the race list and race detail sheets, the current weather, the own location and the
 * race preview.
 */
class RouteMapFragment : Hilt_RouteMapFragment() {

    val binding: FragmentRouteMapBinding by createViewBinding(FragmentRouteMapBinding::bind, null)

    val viewModel: TrackingViewModel by viewModels()

    /** The view model as the compose lambdas of this screen read it (app.lambda.LambdaDispatcher kinds 14, 15). */
    fun viewModel(): TrackingViewModel = viewModel

    /**
     * Null until resumeRouteMap has the map, and again after the view is destroyed.
     */
    var map: GoogleMap? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var mapManager: RoutePreviewManager? = null

    /**
     * Holds the GpsStatusMonitor; the my-location button reads it to ask for GPS when it is off.
     */
    val mapSheetHelper: Lazy<Any?> = lazy(RouteMapProviderFactory(this, 1))

    /**
     * Asked when the map is set up; a grant turns on the my-location layer.
     */
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RouteMapCallbacks(this, 0))

    /**
     * Asked from the my-location button and the rationale dialog; a denial that the system will no
     * longer prompt for leads to the settings dialog.
     */
    @JvmField
    val enableLocationLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), RouteMapCallbacks(this, 1))

    /**
     * While the chase mode is on, each fix moves the camera ahead of the own position.
     */
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            val location = result.lastLocation ?: return
            if (viewModel.mapModeState.value == MapViewMode.CHASE) {
                followLocation(location)
            }
        }
    }

    fun getTracker(): NavController = findNavController()

    fun hasLocationPermission(fineOnly: Boolean): Boolean =
        LocationUtils.hasLocationPermission(requireContext(), fineOnly)

    fun updateMyLocationIcon(hasPermission: Boolean) {
        binding.myLocationButton.isActivated = hasPermission
    }

    fun showPermissionRationale() {
        val dialog = EventAlertDialog(requireContext(), 0)
        dialog.setIcon(R.drawable.ic_signal, null)
        dialog.setTitle(R.string.gps_tracking_permission_rationale_title)
        dialog.setMessage(R.string.gps_tracking_permission_rationale_message)
        dialog.setPositiveButton(R.string.gps_tracking_permission_rationale_grant, RouteMapDialogListener(this, 0))
        dialog.setNegativeButton(R.string.general_cancel)
        dialog.show()
    }

    /**
     * Updates are delivered on the main looper, so the callback may move the camera directly.
     */
    fun startLocationUpdates() {
        if (hasLocationPermission(false)) {
            LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2500L).build(),
                locationCallback,
                Looper.getMainLooper(),
            )
        }
    }

    fun removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    /**
     * CHASE follows the own location; the other modes show the whole route again.
     */
    fun onMapViewModeChanged(mode: MapViewMode) {
        viewModel.mapModeState.value = mode
        if (mode == MapViewMode.CHASE) {
            enableLocation()
            startLocationUpdates()
        } else {
            removeLocationUpdates()
            RouteMapProviderFactory(this, 2).invoke()
        }
    }

    fun followLocation(location: Location) {
        RouteMapStateObserver(this, 5).invoke(location)
    }

    fun moveCameraToLocation(location: Location) {
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(location.latitude, location.longitude), 15.0f))
    }

    /**
     * Builds no bounds from an empty list, because LatLngBounds.Builder.build() throws then.
     */
    fun fitBounds(points: List<LatLng>) {
        if (points.isEmpty()) {
            return
        }
        val builder = LatLngBounds.Builder()
        for (point in points) {
            builder.include(point)
        }
        map?.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The race picked in the race list (its "request_selected_race" result) becomes the shown race.
        setFragmentResultListener("request_selected_race") { _, bundle ->
            androidx.core.os.BundleCompat.getParcelable(bundle, "result", nu.veldezo.event_core.data.model.RaceSummary::class.java)
                ?.let { viewModel.selectRace(it.id) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, RouteMapCallbacks(this, 0))

        binding.backButton.setOnClickListener(RouteMapClickListener(this, 0))
        binding.toggleMarkersButton.setOnClickListener(RouteMapClickListener(this, 1))
        binding.layersButton.setOnClickListener(RouteMapClickListener(this, 2))
        binding.playButton.setOnClickListener(RouteMapClickListener(this, 3))
        binding.myLocationButton.setOnClickListener(RouteMapClickListener(this, 4))
        binding.bottomNavigation.setOnItemSelectedListener(RouteMapCallbacks(this, 0))

        // The POI sheet starts hidden; hiding it clears the selected POI.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.poiSheet.sheetContainer).apply {
            addBottomSheetCallback(FragmentViewListener(0, this@RouteMapFragment))
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        updateMyLocationIcon(hasLocationPermission(false))

        viewModel.trackingAvailable.observe(viewLifecycleOwner, Observer { RouteMapStateObserver(this, 1).invoke(it) })
        viewModel.selectedRace.asLiveData().observe(viewLifecycleOwner, Observer { RouteMapStateObserver(this, 2).invoke(it) })
        viewModel.events.observe(viewLifecycleOwner, Observer { RouteMapStateObserver(this, 7).invoke(it) })
        // The race's POIs with the markers toggle become the POI state, which the map draws (its markers shown or hidden).
        viewModel.routePois.observe(viewLifecycleOwner, Observer { RouteMapStateObserver(this, 6).invoke(it) })
        viewModel.poiState.observe(viewLifecycleOwner, Observer { it?.let { state -> RouteMapStateObserver(this, 0).invoke(state) } })
        // Once the race is known the camera shows its whole route.
        viewModel.raceLiveData.observe(viewLifecycleOwner, Observer { RouteMapProviderFactory(this, 2).invoke() })

        viewLifecycleOwner.lifecycleScope.launch { resumeRouteMap(this@RouteMapFragment) }
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.mapModeState.value == MapViewMode.CHASE) {
            startLocationUpdates()
        }
    }

    override fun onPause() {
        super.onPause()
        removeLocationUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mapManager?.stop()
        mapManager = null
        map?.setOnMarkerClickListener(null)
        map = null
    }

    /**
     * Members the map view-mode observer (as.EventFlowHandler kind 3) calls; declared nowhere in the sources,
     * written from that caller and this fragment's own location handling.
     */
    /** The map type chosen in the options sheet (routemap.RouteMapCallback kind 1). */
    var mapType = nu.veldezo.event_core.feature.tracking.MapType.STANDARD

    /** The map layers switched on in the options sheet (routemap.RouteMapCallback's toggles). */
    val enabledLayers: MutableSet<Any> = mutableSetOf()

    /** The top-down mode: the camera shows the race's whole course. */
    fun showRoute(route: nu.veldezo.event_core.data.model.geojson.GeometryCollection?) {
        fitBounds(route?.geometries.orEmpty().flatMap { geometry ->
            when (geometry) {
                is nu.veldezo.event_core.data.model.geojson.LineString -> geometry.coordinates
                is nu.veldezo.event_core.data.model.geojson.MultiLineString -> geometry.coordinates.flatten()
                else -> emptyList()
            }
        }.map { LatLng(it.lat, it.lng) })
    }

    /** The chase mode: the own location is shown and each fix moves the camera ahead of it. */
    fun startChaseMode() {
        enableLocation()
        startLocationUpdates()
    }

    /** Asks for the location permission (the grant turns the my-location layer on). */
    fun requestLocationPermission() {
        enableLocationLauncher.launch(arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"))
    }

    /** Turns the my-location layer on; only with the permission granted. */
    fun enableLocation() {
        if (hasLocationPermission(false)) {
            map?.setMyLocationEnabled(true)
            updateMyLocationIcon(true)
        }
    }

    companion object {
        /**
         * Waits for the map, then configures it: marker clicks, the preview manager, and the
         * my-location layer once location permission is there (asked for otherwise).
         */
        @JvmStatic
        suspend fun resumeRouteMap(fragment: RouteMapFragment) {
            val mapFragment = fragment.binding.mapContainer.getFragment<SupportMapFragment>()
            val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
            map.uiSettings.isMyLocationButtonEnabled = false
            map.setOnMarkerClickListener(RouteMapCallbacks(fragment, 0))
            fragment.map = map
            fragment.mapManager = RoutePreviewManager(map)
            if (fragment.hasLocationPermission(false)) {
                map.setMyLocationEnabled(true)
            } else {
                fragment.locationPermissionLauncher.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                    ),
                )
            }
            RouteMapProviderFactory(fragment, 2).invoke()
        }
    }

    /** The screen's NavController, as the route image observer (app.coroutines.ObserverDispatcher kind 2) navigates with it. */
    val navController: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)
}
