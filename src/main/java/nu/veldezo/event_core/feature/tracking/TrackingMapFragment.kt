/*
 * Drives a live tracking map screen. It waits for the Google map to be ready and loaded,
 * configures its style, gestures and listeners, then passes the map to a marker controller, a
 * poller and a style helper. View-model LiveData, observed on the view lifecycle, feeds the map,
 * the GPS controls and three Compose views. Foreground location permission and the device's
 * location setting gate every location path: updates are requested in onResume and removed in
 * onPause and onDestroy. The race view model's polling job follows the same pause/resume pairing.
 * Every button and the bottom navigation hand their clicks to listener objects chosen by an
 * integer kind.
 */
package nu.veldezo.event_core.feature.tracking

import app.analytics.AnalyticsEvent
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.gms.location.Priority
import timber.log.Timber
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import callbacks.FragmentLocationCallback
import callbacks.FragmentSheetCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dialog.EventDialogBuilder
import events.EventData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import livedata.LiveDataUtils
import location.LocationHelper
import locationpermission.LocationPermissionHelper
import mapmarkers.MapMarkerController
import navigation.NavigationEventHandler
import navigation.lazyNavController
import androidx.navigation.Navigator
import nu.veldezo.event_core.databinding.FragmentTrackingMapBinding
import nu.veldezo.event_core.global.Feature
import permissions.PermissionUtils
import scopes.FragmentScope
import theme.ThemeColors
import trackingmap.HighlightViewModel
import trackingmap.MapStyleHelper
import trackingmap.PollingManager
import app.tracking.TrackingMapAction
import trackingmap.TrackingMapCallback
import app.tracking.TrackingMapClickListener
import trackingmap.TrackingMapCoroutine
import trackingmap.TrackingMapDialogListener
import app.tracking.TrackingMapFragmentArgs
import trackingmap.TrackingMapListener
import app.tracking.TrackingMapObserver
import trackingmap.TrackingMapProvider
import trackingmap.TrackingMapViewModel
import trackingmap.TrackingMapViewModelCoroutine
import ui.UiExtensions
import util.AndroidExtensions

/**
 * Inherits from the Hilt-generated base, so injection into this fragment happens through that
 * class before the members below are used.
 */
class TrackingMapFragment : Hilt_TrackingMapFragment() {


    /**
     * Stays null until setUpMap has waited for both readiness and first load, and is reset to null
     * in onDestroy, so every use goes through a null-safe call.
     */
    var googleMap: GoogleMap? = null
    /**
     * Built in setUpMap only once the map exists and dropped in onDestroy together with the map
     * reference.
     */
    var mapController: MapMarkerController? = null
    var navigator: Navigator<*>? = null

    /**
     * The binding comes from the project's viewBinding delegate using
     * FragmentTrackingMapBinding::bind. The third argument is a TrackingMapAction of kind 1 handed
     * to that delegate.
     */
    val binding: FragmentTrackingMapBinding by AndroidExtensions.viewBinding(
        this,
        FragmentTrackingMapBinding::bind,
        TrackingMapAction(this, 1)
    )
    /**
     * Both view models are scoped to this fragment through viewModels(), so they outlive view
     * recreation and are shared with the listener objects through the getters below.
     */
    val raceViewModel: TrackingMapViewModel by viewModels()
    val highlightViewModel: HighlightViewModel by viewModels()


    val scope: FragmentScope by UiExtensions.fragmentScope(this)
    /**
     * Despite its name, this holds the navigation arguments. Only startTracking is read, in
     * onCreate.
     */
    val settingsViewModel: TrackingMapFragmentArgs by navArgs()

    var mapType = MapType.STANDARD

    /**
     * Exposed unchanged as mapConfig further down.
     */
    val markerSet: MutableSet<Any> = mutableSetOf()

    /**
     * Each lazy delegate receives a TrackingMapProvider with its own kind (1, 2, 3) and creates
     * its value on first access. Because onPause and onDestroy read pollingManager, it is created
     * there even if setUpMap never ran.
     */
    val mapStyleHelper: MapStyleHelper by lazy(TrackingMapProvider(this, 1))
    val pollingManager: PollingManager by lazy(TrackingMapProvider(this, 2))
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    var locationPermissionHelper: LocationPermissionHelper? = null
    /**
     * Read once when the fragment is constructed. It decides in onViewCreated whether the weather
     * Compose view gets any content.
     */
    val weatherEnabled = Feature.WEATHER.isEnabled()


    /**
     * Activity-result launchers must be registered before the fragment reaches the created state,
     * which is why both are field initializers. This one serves setUpMap, startLocationUpdates and
     * requestLocationPermission, and its result goes to listener kind 3.
     */
    val locationPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        TrackingMapListener(this, 3)
    )


    /**
     * Launched only from checkLocationAndRun, so its result, handled by listener kind 4, can be
     * told apart from the ordinary permission request.
     */
    val fallbackPermissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        TrackingMapListener(this, 4)
    )

    /**
     * High-accuracy fixes requested at a 2500 ms interval.
     */
    val locationRequest: LocationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2500L).build()

    /**
     * The same callback instance is passed both to requestLocationUpdates and
     * removeLocationUpdates, so a removal matches the earlier registration.
     */
    val locationCallback = FragmentLocationCallback(1, this)

    val locationHelper: LocationHelper by lazy(TrackingMapProvider(this, 3))
    val bottomSheetCallback = FragmentSheetCallback(3, this)
    /**
     * Once set to true it stays true for this fragment instance, so repeated resumes without
     * permission do not prompt again.
     */
    private var locationPermissionRequested = false

    // Waits until the map is ready and loaded, then configures it.
    suspend fun setUpMap() {
        // Retrieves the SupportMapFragment hosted inside the container view of the binding.
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        // Both waits can be cancelled with the caller's coroutine; a cancelled second wait
        // clears its callback.
        val map = suspendCancellableCoroutine<GoogleMap> { continuation ->
            mapFragment.getMapAsync { continuation.resume(it) }
        }
        // Styling, listeners and the controllers below are applied only after the first map load
        // has completed.
        suspendCancellableCoroutine<Unit> { continuation ->
            continuation.invokeOnCancellation { map.setOnMapLoadedCallback(null) }
            map.setOnMapLoadedCallback { continuation.resume(Unit) }
        }

        // The context is read null-safely because the fragment may have detached while the two
        // waits were suspended. In that case this first styling is skipped.
        context?.let {
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        map.setBuildingsEnabled(true)
        // The marker, camera-idle and camera-move listeners set here are the ones onDestroy
        // clears.
        map.setOnMarkerClickListener(TrackingMapListener(this, 0))
        map.uiSettings.apply {
            setZoomGesturesEnabled(true)
            setTiltGesturesEnabled(false)
            setRotateGesturesEnabled(true)
            setCompassEnabled(false)
            setMyLocationButtonEnabled(false)
        }
        map.setOnCameraIdleListener(TrackingMapListener(this, 1))
        map.setOnCameraMoveStartedListener(TrackingMapListener(this, 2))
        googleMap = map
        // The controller receives view-model function references, so marker interactions can open
        // the race ticker or the highlight ticker without the controller knowing the view model.
        mapController = MapMarkerController(
            map,
            raceViewModel::openRaceTicker,
            raceViewModel::openHighlightTicker,
            TrackingMapProvider(this, 0),
            TrackingMapAction(this, 0)
        )

        // A poller that was already running before the map existed is stopped and started again
        // after the new map is assigned.
        pollingManager.map = map
        if (pollingManager.isStarted) {
            pollingManager.stop()
            pollingManager.start()
        }

        // With foreground permission, the my-location layer is switched on. Otherwise the request
        // is launched directly; this path does not consult or set locationPermissionRequested.
        if (hasLocationPermission(false)) {
            googleMap?.setMyLocationEnabled(true)
        } else if (!hasLocationPermission(false)) {
            locationPermissionLauncher.launch(
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
        }

        // The helper gets the map, and the style is loaded with the helper's own context and
        // applied to the map. The same options are also stored on the helper.
        mapStyleHelper.map = map
        val styleContext = mapStyleHelper.context
        map.setMapStyle(MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.map_style_no_icons))
        mapStyleHelper.mapStyle = MapStyleOptions.loadRawResourceStyle(styleContext, R.raw.map_style_no_icons)
    }

    /**
     * Delegates to PermissionUtils with the attached context. requireContext throws if the
     * fragment is not attached, so callers must run while it is.
     */
    fun hasLocationPermission(checkBackground: Boolean): Boolean {
        return PermissionUtils.hasLocationPermission(requireContext(), checkBackground)
    }

    /**
     * The grant button is handled by TrackingMapDialogListener kind 0. The cancel button has no
     * listener attached.
     */
    fun showPermissionRationale() {
        EventDialogBuilder(requireContext(), 0).apply {
            setIcon(R.drawable.ic_signal, null)
            setTitle(R.string.gps_tracking_permission_rationale_title)
            setMessage(R.string.gps_tracking_permission_rationale_message)
            setPositiveButton(R.string.gps_tracking_permission_rationale_grant, TrackingMapDialogListener(this@TrackingMapFragment, 0))
            setNegativeButton(R.string.general_cancel)
            show()
        }
    }

    /**
     * Called from onPause and onDestroy, through stopLocationUpdates, and through the stop hook
     * handed to the highlight view model in onCreate.
     */
    fun removeLocationUpdates() {
        LocationServices.getFusedLocationProviderClient(requireContext()).removeLocationUpdates(locationCallback)
    }

    /**
     * Fixes are delivered on the main looper, so the callback runs on the UI thread.
     */
    fun startLocationUpdates() {
        if (hasLocationPermission(false)) {
            LocationServices.getFusedLocationProviderClient(requireContext()).requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper()
            )
        } else {
            // This runs from every onResume, so the request is launched only on the first resume
            // that finds permission missing.
            if (!hasLocationPermission(false) && !locationPermissionRequested) {
                locationPermissionRequested = true
                locationPermissionLauncher.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }
        }
    }

    /**
     * The checks run in a fixed order: rationale first, then missing permission when
     * mustHaveAccess is set, then the device location setting, and only then the action. Example:
     * permission granted but location off shows the enable-GPS dialog and skips action. With
     * mustHaveAccess false and no permission, the permission step is passed over, so action can
     * run once location is on.
     */
    fun checkLocationAndRun(mustHaveAccess: Boolean, action: () -> Unit) {
        // Passes false, so this check asks PermissionUtils about foreground location, like
        // the other calls in this class.
        val hasAccess = hasLocationPermission(false)
        val shouldShowPermissionRationale =
            shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) || shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        // Read before any early return, so the location setting is queried even when the rationale
        // or permission branch exits first.
        val gpsEnabled = locationHelper.isLocationEnabled(requireContext())

        if (shouldShowPermissionRationale) {
            // The rationale takes priority over everything else. Its grant button, not this
            // method, continues the flow.
            return showPermissionRationale()
        }

        if (!hasAccess && mustHaveAccess) {
            if (!hasLocationPermission(false)) {
                fallbackPermissionLauncher.launch(
                    arrayOf(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"
                    )
                )
            }
            return
        }


        // The positive button goes to TrackingMapDialogListener kind 4. The cancel button has no
        // listener.
        if (!gpsEnabled) {
            EventDialogBuilder(requireContext(), 0).apply {
                setIcon(R.drawable.ic_signal, null)
                setTitle(R.string.profile_setup_gps_enable_gps)
                setMessage(R.string.profile_setup_gps_description)
                setPositiveButton(R.string.profile_setup_gps_enable_gps, TrackingMapDialogListener(this@TrackingMapFragment, 4))
                setNegativeButton(R.string.general_cancel)
                show()
            }
            return
        }

        action()

        return
    }

    /**
     * The OK button is given a null listener, so tapping it does nothing beyond what the dialog
     * builder does by default.
     */
    fun showNetworkError() {
        val context = requireContext()
        EventDialogBuilder(context, 0).apply {
            setIcon(R.drawable.ic_reset, null)
            setTitle(R.string.general_oops)
            setMessage(R.string.network_error_generic)
            setConfirmButton(context.getString(R.string.general_ok), null)
            show()
        }
    }

    /**
     * Fragment result listeners are registered here rather than in onViewCreated, so they stay in
     * place across view recreation. The selected-race, selected-POI and sheet-closed keys map to
     * callback kinds 4, 5 and 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFragmentResultListener("request_selected_race", TrackingMapCallback(this, 4))
        setFragmentResultListener("request_selected_poi", TrackingMapCallback(this, 5))
        setFragmentResultListener("sheet_closed", TrackingMapCallback(this, 0))

        // When startTracking is requested but the device location setting is off, the system
        // location settings screen opens. The method then returns before the stop hook is
        // registered, so on that path the highlight view model has no hook to remove location
        // updates.
        if (settingsViewModel.startTracking) {
            if (!locationHelper.isLocationEnabled(requireContext())) {
                return startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            highlightViewModel.setOnStopLocationUpdates(::removeLocationUpdates)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * Tear-down order: location updates go first, then the map listeners are cleared, then the map
     * and controller references are dropped. Finally polling is stopped and its handler is
     * drained. removeCallbacksAndMessages(null) removes every pending callback and message on that
     * handler, not only the tracked runnable.
     */
    override fun onDestroy() {
        super.onDestroy()

        removeLocationUpdates()
        googleMap?.let {
            it.setOnMarkerClickListener(null)
            it.setOnCameraIdleListener(null)
            it.setOnCameraMoveStartedListener(null)
        }
        googleMap = null
        mapController = null

        val handler = pollingManager.handler
        pollingManager.stop()
        pollingManager.pendingRunnable?.let { handler.removeCallbacks(it) }
        pollingManager.pendingRunnable = null
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Location updates and the highlight job stop on every pause.
     */
    override fun onPause() {
        super.onPause()

        removeLocationUpdates()
        highlightViewModel.highlightJob?.cancel()
        highlightViewModel.highlightJob = null

        // The poller is torn down only when the fragment is being removed. A plain pause, such as
        // going to the background, leaves it running for the return.
        if (isRemoving) {
            val handler = pollingManager.handler
            pollingManager.stop()
            pollingManager.pendingRunnable?.let { handler.removeCallbacks(it) }
            pollingManager.pendingRunnable = null
            handler.removeCallbacksAndMessages(null)
        }

        // Resetting pollingJob to null is what lets onResume launch a fresh job.
        val viewModel = raceViewModel
        viewModel.pollingJob?.let {
            it.cancel()
            viewModel.pollingJob = null
            Timber.d("POLLING: CANCELLED")
        }
    }

    /**
     * Pairs with onPause: location updates restart, and a polling job is launched in
     * viewModelScope only when none exists, so a resume never runs two jobs.
     */
    override fun onResume() {
        super.onResume()

        startLocationUpdates()
        val viewModel = raceViewModel
        if (viewModel.pollingJob == null) {
            viewModel.pollingJob = viewModel.viewModelScope.launch(block = TrackingMapViewModelCoroutine(viewModel, null, 4))
        }
    }

    /**
     * Runs on every view creation, so the analytics event is tracked again each time the view is
     * recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        raceViewModel.analytics.tracker.track(AnalyticsEvent("live_tracking_view", EventData(null, 3)))

        // The flag is set on the activity window, not on this fragment's view, so it is cleared
        // again in onDestroyView.
        requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Window insets for the root view are handled by TrackingMapListener kind 5.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, TrackingMapListener(this, 5))

        binding.raceButton.isVisible = true
        binding.participantsButton.isVisible = true

        binding.backButton.setOnClickListener(TrackingMapClickListener(this, 0))
        binding.actionButton.apply {
            imageTintList = ThemeColors.primaryTint()
            setOnClickListener(TrackingMapClickListener(this@TrackingMapFragment, 1))
        }
        binding.layersButton.setOnClickListener(TrackingMapClickListener(this, 2))
        binding.myLocationButton.setOnClickListener(TrackingMapClickListener(this, 3))
        binding.followButton.setOnClickListener(TrackingMapClickListener(this, 7))

        binding.bottomNavigation.itemRippleColor = ThemeColors.rippleTint()

        binding.badgeBackground.backgroundTintList = ThemeColors.primaryTint()
        binding.loadingIndicator.indeterminateTintList = ThemeColors.primaryTint()

        // DisposeOnViewTreeLifecycleDestroyed ties each composition to the view's lifecycle, so it
        // is disposed together with the view rather than the fragment.
        binding.overlayComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TrackingMapCallback(this@TrackingMapFragment, 2).invoke(currentComposer, 0) }
        }

        // The sheet callback is attached before the sheet is put in the hidden state it starts in.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.sheetContainer).apply {
            addBottomSheetCallback(bottomSheetCallback)
            state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.bottomNavigation.apply {
            UiExtensions.styleBottomNavigation(
                this,
                ThemeColors.primaryColor(),
                AndroidExtensions.getColorFromAttr(requireContext(), R.attr.colorOnBackground)
            )
            setOnItemSelectedListener(TrackingMapListener(this@TrackingMapFragment, 6))
            // The initial selection is set after the item listener is attached.
            selectedItemId = R.id.unchecked_default
        }

        binding.searchButton.setOnClickListener(TrackingMapClickListener(this, 4))
        binding.filterButton.setOnClickListener(TrackingMapClickListener(this, 5))
        binding.shareButton.setOnClickListener(TrackingMapClickListener(this, 6))
        binding.infoButton.setOnClickListener(TrackingMapClickListener(this, 8))
        binding.zoomInButton.setOnClickListener(TrackingMapClickListener(this, 9))
        binding.zoomOutButton.setOnClickListener(TrackingMapClickListener(this, 10))
        binding.routeButton.setOnClickListener(TrackingMapClickListener(this, 11))
        binding.closeButton.setOnClickListener(TrackingMapClickListener(this, 12))
        binding.participantsButton.setOnClickListener(TrackingMapClickListener(this, 13))
        binding.raceButton.setOnClickListener(TrackingMapClickListener(this, 14))
        binding.settingsButton.setOnClickListener(TrackingMapClickListener(this, 15))
        binding.pause.setOnClickListener(TrackingMapClickListener(this, 16))
        binding.resume.setOnClickListener(TrackingMapClickListener(this, 17))
        binding.stop.setOnClickListener(TrackingMapClickListener(this, 18))
        binding.forceStopButton.setOnClickListener(TrackingMapClickListener(this, 19))
        binding.enableGpsButton.setOnClickListener(TrackingMapClickListener(this, 20))

        // Without the weather feature, the weather Compose view is left with no content.
        if (weatherEnabled) {
            binding.weatherComposeView.apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent { TrackingMapCallback(this@TrackingMapFragment, 3).invoke(currentComposer, 0) }
            }
        }

        binding.sheetComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TrackingMapCallback(this@TrackingMapFragment, 1).invoke(currentComposer, 0) }
        }

        // All observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again on the next onViewCreated.
        AndroidExtensions.observe(raceViewModel.participants, viewLifecycleOwner, NavigationEventHandler(5, this))
        raceViewModel.races.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 2)))
        raceViewModel.raceHighlights.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 3)))
        raceViewModel.events.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 4)))
        raceViewModel.loading.observe(viewLifecycleOwner, TrackingMapObserver(this, 1))
        highlightViewModel.highlights.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 5)))
        highlightViewModel.highlightEvents.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 6)))
        // The combined LiveData lets one observer react to the visible highlights together with
        // the selected race.
        LiveDataUtils.combine(highlightViewModel.visibleHighlights, raceViewModel.selectedRace)
            .observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 7)))
        highlightViewModel.selectedHighlight.observe(viewLifecycleOwner, Observer(TrackingMapAction(this, 8)))
        // The GPS start tracks the profile's participant in the selected race; the GPS view model's state is observed
        // so that its participant and race are loaded when the start reads them, and the GPS controls show it.
        raceViewModel.gpsTrackingData.observe(viewLifecycleOwner, Observer(gpsTrackingViewModel.selectedParticipantId::setValue))
        gpsTrackingViewModel.liveTrackingState.observe(viewLifecycleOwner, Observer(::showTrackingState))


        // Launched in the fragment's lifecycleScope rather than the view's, so it is cancelled
        // only when the fragment itself is destroyed.
        lifecycleScope.launch(block = TrackingMapCoroutine(this, null, 3))
    }

    /**
     * The GPS controls after the own tracking's state (none while it loads): pause while started, resume while
     * paused, stop and the GPS line while either, with turn-on-GPS while no GPS session runs; force stop while one runs.
     */
    fun showTrackingState(state: Any?) {
        // A null state hides every group. Example: running false, paused true, tracking true,
        // gpsEnabled false shows the resume, stop and GPS-disabled groups, and hides pause,
        // GPS-enabled and the force-stop button and text.
        val shown = state as app.tracking.CheckboxNode?
        binding.pauseGroup.isVisible = shown?.running == true
        binding.resumeGroup.isVisible = shown?.paused == true
        binding.stopGroup.isVisible = shown?.tracking == true
        binding.gpsEnabledGroup.isVisible = shown?.tracking == true && shown.gpsEnabled
        binding.gpsDisabledGroup.isVisible = shown?.tracking == true && !shown.gpsEnabled
        binding.forceStopButton.isVisible = shown?.gpsEnabled == true
        binding.forceStopText.isVisible = shown?.gpsEnabled == true
    }

    // Members the map's listeners call (TrackingMapListener2, GpsDialogClickListener,
    // TrackingMapAction), declared nowhere in the sources; written onto the members above.

    /** The map, once set up (see googleMap). */
    val map: GoogleMap?
        get() = googleMap

    /**
     * The navigation controller is resolved lazily on first use.
     */
    val navController by lazyNavController()

    /** The poller, under the name the map's camera-idle listener restarts it by. */
    val cameraHelper: PollingManager
        get() = pollingManager

    /** The screen's analytics (the race view model's). */
    val analytics
        get() = raceViewModel.analytics

    /** The tracker Hilt_TrackingMapFragment sets on attach (its member injection, written by hand). */
    lateinit var analyticsTracker: app.coroutines.AnalyticsTracker

    /** The race view model, under the getter name the listeners call. */
    @JvmName("raceViewModelOf")
    fun getRaceViewModel(): TrackingMapViewModel = raceViewModel

    /** The race view model, under the name the location-update dispatcher (DispatchingWrapper kind 6) reads. */
    val viewModel: TrackingMapViewModel
        get() = raceViewModel

    /**
     * Goes through the same permission check and one-time request flag as onResume.
     */
    fun requestLocationUpdates() = startLocationUpdates()

    /**
     * Launches the permission request directly, bypassing the locationPermissionRequested flag.
     */
    fun requestLocationPermission() = locationPermissionLauncher.launch(
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    )

    /** Ends the location updates (the GPS actions' name for removeLocationUpdates). */
    fun stopLocationUpdates() = removeLocationUpdates()

    /** The live map's view model (the race view model), as the map's composable content reads it. */
    fun trackingViewModel(): TrackingMapViewModel = raceViewModel

    /** The same, read as a property (the map's listeners and actions: TrackingMapListener2, TrackingMapAction). */
    val trackingViewModel: TrackingMapViewModel
        get() = raceViewModel

    /** The switched-on map features (traffic, muted, wind) the map controls show (ContentLambda kind 0). */
    val mapConfig: Set<Any>
        get() = markerSet

    /** True while a ticker shows: the map controls then tell that holding the ticker removes it (ContentLambda kind 0). */
    val holdToRemoveTicker: Boolean
        get() = raceViewModel.tickerState.value != null

    /**
     * The location permission check of the GPS dialog's grant button: when the permission is missing and
     * [shouldShowError] is set, the check shows why it is needed (the rationale text) before the request.
     */
    fun hasLocationPermission(shouldShowError: Boolean, checkBackground: Boolean = false): Boolean =
        hasLocationPermission(checkBackground).also { granted ->
            if (!granted && shouldShowError) {
                // Example: hasLocationPermission(true) with permission missing shows the long
                // toast and still returns false; with shouldShowError false, no toast is shown.
                android.widget.Toast.makeText(requireContext(), R.string.gps_tracking_permission_rationale_message, android.widget.Toast.LENGTH_LONG).show()
            }
        }

    /** The map's wind overlay, which the weather updates feed (TrackingDataConsumer). */
    val windOverlay = app.tracking.WindOverlay()

    /** Starts the own tracking once the location checks pass (checkLocationAndRun), as the permission result does after a grant. */
    fun startTracking(mustHaveAccess: Boolean, start: () -> Unit) = checkLocationAndRun(mustHaveAccess, start)

    /** The tracking view model the GPS start button (app.lambda.ZeroArgActionLambda kind 3) starts tracking with. */
    val gpsTrackingViewModel: app.tracking.TrackingViewModel by viewModels()

    companion object {
        /** The fragment's delegated properties, as the decompiled Java lambdas load them (R8's $$delegatedProperties). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
    /**
     * The map's own action (FragmentActionLambda kind 27, a bound reference no caller builds): what the action
     * button does, start the own-location updates once the location checks pass (TrackingMapClickListener kind 1).
     */
    fun onMapAction() = TrackingMapClickListener(this, 1).onClick(binding.actionButton)
}
