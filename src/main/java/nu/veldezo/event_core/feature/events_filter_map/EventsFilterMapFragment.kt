/*
 * Shows events on a Google map above a draggable bottom sheet that lists them, with search, filter
 * and preset controls that all feed EventListViewModel. onViewCreated wires the views and
 * observers, then a coroutine tied to the view lifecycle waits for the map to be delivered and
 * loaded before it styles the map, stores it in map and starts drawing markers. The sheet's top
 * edge drives updateMapPadding on each drag step, so the map's visible centre stays above the
 * sheet. Selection lives in selectedMarker: addEventMarker swaps a marker for a redrawn focused or
 * unfocused copy, and a map click unfocuses it again.
 */
package nu.veldezo.event_core.feature.events_filter_map

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import decoration.ListItemDecoration as SpacingItemDecoration
import app.events.list.EventsAdapter
import app.eventlist.EventListViewModel
import app.eventlist.FilterPresetAdapter
import app.eventlist.FilterMapFunction
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.location.LocationUtils
import com.google.android.gms.maps.GoogleMap as MapController
import app.map.MarkerFactory
import navigation.lazyNavController
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding
import app.event.model.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import app.startup.StartupViewModel
import textwatch.addTextChangeListener
import extensions.viewBinding
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Z-index for ordinary markers; a focused marker gets Float.MAX_VALUE instead, so it is drawn
 * above all of these.
 */
private const val DEFAULT_MARKER_Z_INDEX = 400f

@AndroidEntryPoint
class EventsFilterMapFragment : Hilt_EventsFilterMapFragment() {
    /**
     * The trailing block detaches bottomSheetCallback from the stored sheet behaviour, undoing the
     * addBottomSheetCallback call made in onViewCreated.
     */
    val binding: FragmentEventsFilterMapBinding by viewBinding(FragmentEventsFilterMapBinding::bind) {
        bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Null until setupMap has awaited both getMapAsync and the map's load callback; the methods
     * here read it null-safely, so calls made before then leave the map untouched.
     */
    var map: MapController? = null

    /** The map under the name the bounds fit of app.lambda.DispatchLambda kind 5 reads it by. */
    val mapController: MapController?
        get() = map
    /**
     * The marker currently drawn focused, with its event; set by addEventMarker when focused, and
     * cleared by a map click after that marker has been redrawn unfocused.
     */
    var selectedMarker: Pair<Marker, Event>? = null
    private var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    val mapViewModel by viewModels<EventListViewModel>()

    /** The same view model under the name the retry lambda (app.forgotpassword.SwitchProvider's last kind) reads. */
    val viewModel: EventListViewModel
        get() = mapViewModel

    val eventsViewModel by activityViewModels<StartupViewModel>()

    val navController by lazyNavController()

    /**
     * Registered as a property so it exists before the fragment is created, as
     * registerForActivityResult requires. The coarse entry is checked after the fine one, so when
     * both are in the result the coarse grant decides isMyLocationEnabled.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            it.entries.find { entry -> entry.key == Manifest.permission.ACCESS_FINE_LOCATION }?.let { entry ->
                map?.isMyLocationEnabled = entry.value
            }
            it.entries.find { entry -> entry.key == Manifest.permission.ACCESS_COARSE_LOCATION }?.let { entry ->
                map?.isMyLocationEnabled = entry.value
            }
        }

    /**
     * Recomputes the map's offset and padding from the sheet's current top edge on every drag
     * step; state changes need no action.
     */
    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(
            bottomSheet: View,
            slideOffset: Float
        ) {
            updateMapPadding(binding.mapFragment.measuredHeight, bottomSheet.y)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
    }

    /**
     * Tapping a preset chip applies that preset's whole filter list to the map view model.
     */
    private val presetAdapter = FilterPresetAdapter { filterPreset ->
        mapViewModel.updateFilter(filterPreset.filters)
    }

    /**
     * pageRangeChange reports the visible card range to the view model for paging;
     * eventStatusProvider builds each card's status bubble with requireContext, so it must only
     * run while the fragment is attached.
     */
    private val eventsAdapter = EventsAdapter(
        cardWide = true,
        eventClickAction = ::showEventDetail,
        pageRangeChange = { start, end ->
            mapViewModel.handleScroll(start, end)
        },
        eventStatusProvider = { event ->
            event.toStatusBubbleModel(requireContext())
        },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Whenever a result keyed "sheet_closed" arrives, the events sheet returns to
        // half-expanded; if it comes before the view sets bottomSheetBehavior, nothing happens.
        setFragmentResultListener("sheet_closed") { _, _ ->
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Pads only the search field by the top system-bar inset and returns the insets
            // unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                binding.textInputSearch.updatePadding(top = systemBars.top)
                insets
            }

            back.setOnClickListener {
                navController.popBackStack()
            }

            btnFilters.setOnClickListener {
                // showNow adds the filter sheet to childFragmentManager at once, tagged with its
                // class name.
                EventFilterBottomSheetFragment().showNow(
                    childFragmentManager,
                    EventFilterBottomSheetFragment::class.java.simpleName,
                )
            }

            btnClear.setOnClickListener {
                mapViewModel.clearFilters()
            }

            // Each text change replaces the QUERY filter with the new text.
            textInputSearch.addTextChangeListener { query ->
                mapViewModel.updateFilter(EventFilter(EventFilterKey.QUERY, query))
            }
            // The sheet opens half-expanded and reports every drag to bottomSheetCallback.
            val sheetBehavior = BottomSheetBehavior.from(eventSheet.eventSheet).apply {
                state = BottomSheetBehavior.STATE_HALF_EXPANDED
                addBottomSheetCallback(bottomSheetCallback)
            }
            // Peek height equals the header's measured height, so the collapsed sheet shows only
            // its header; it is read after layout because the height is 0 before then.
            eventSheet.sheetHeader.doOnLayout { header ->
                sheetBehavior.peekHeight = header.measuredHeight
            }

            // Stored for the map click handler, the sheet-closed listener and the binding
            // teardown.
            bottomSheetBehavior = sheetBehavior

            eventSheet.filterPresets.apply {
                addItemDecoration(SpacingItemDecoration(R.dimen.spacing_general_small, 2))
                adapter = presetAdapter
            }
            mapViewModel.selectablePresets.observe(viewLifecycleOwner, FilterMapFunction(this@EventsFilterMapFragment, 5)::invoke)

            eventSheet.eventRecycler.adapter = eventsAdapter
            // a card's star adds the event to the favourites (removing asks first)
            eventsAdapter.onFavoriteClick = FilterMapFunction(this@EventsFilterMapFragment, 8)

            eventsViewModel.errorState.observe(viewLifecycleOwner, Observer { errorState ->
                eventsAdapter.errorState = errorState
            })

            mapViewModel.loadingView.observe(viewLifecycleOwner) { isLoading ->
                eventSheet.loadingIndicator.root.isVisible = isLoading
            }

            // A focus request redraws the given marker as focused, which also makes it
            // selectedMarker.
            mapViewModel.markerFocusLive.observe(viewLifecycleOwner) { focusRequest ->
                focusRequest?.let { (marker, event) ->
                    addEventMarker(marker, event, true)
                }
            }

            mapViewModel.visibleEvents.observe(viewLifecycleOwner) { events ->
                eventsAdapter.submitList(events)
            }

            // Only a page number of 1 expands the sheet fully; other pages leave its state as it
            // is.
            mapViewModel.pageNumberView.observe(viewLifecycleOwner) {
                if (it == 1) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            // the events count above the sheet's list
            mapViewModel.pageNumberView.observe(viewLifecycleOwner, FilterMapFunction(this@EventsFilterMapFragment, 4)::invoke)

            // An empty event list hides the recycler entirely.
            mapViewModel.eventsLive.observe(viewLifecycleOwner) {
                eventSheet.eventRecycler.isVisible = it.isNotEmpty()
            }

            // Launched in the view lifecycle's scope, so the waits in setupMap are cancelled if
            // the view is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                setupMap()
            }
        }
    }

    /**
     * Order matters: map is assigned before the marker observer and the permission request, since
     * both end up reading it, and the map view is shown only after its first offset is applied.
     */
    private suspend fun setupMap() {
        val mapFragment =
            binding.mapFragment.getFragment<SupportMapFragment>()

        // Suspends until getMapAsync delivers the map.
        val map = suspendCancellableCoroutine { continuation ->
            mapFragment.getMapAsync {
                continuation.resume(it)
            }
        }

        // Wait until the map has finished loading
        suspendCancellableCoroutine { continuation ->
            map.setOnMapLoadedCallback {
                continuation.resume(Unit)
            }
        }

        if (map != null) {
            context?.let {
                // The no-icons style from raw resources is applied only while a context is
                // attached.
                map.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
            }
            map.uiSettings.isMapToolbarEnabled = false
            // A map click resets the sheet to header peek height and half-expanded, and redraws
            // any selected marker unfocused before clearing the selection.
            map.setOnMapClickListener {
                bottomSheetBehavior?.peekHeight = binding.eventSheet.sheetHeader.height
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                selectedMarker?.let { (marker, event) ->
                    addEventMarker(marker, event, false)
                }
                selectedMarker = null
            }
        }

        this.map = map
        // the events' markers, drawn on the loaded map (again on each list)
        mapViewModel.visibleEvents.observe(viewLifecycleOwner, FilterMapFunction(this, 9)::invoke)

        // With permission already held, my-location is enabled now; otherwise the launcher asks,
        // and its callback sets it on the map stored above.
        if (LocationUtils.hasLocationPermission(requireContext(), false)) {
            LocationUtils.enableMyLocation(requireContext(), this.map)
        } else {
            LocationUtils.requestLocationPermission(requireContext(), permissionLauncher)
        }

        // Once the map view is laid out, it is offset against the sheet's current top and then
        // shown.
        binding.mapFragment.doOnLayout { mapView ->
            updateMapPadding(mapView.measuredHeight, binding.eventSheet.eventSheet.y)
            binding.mapFragment.visibility = View.VISIBLE
        }
    }

    // Shifts the map up and pads it so its visible center stays above the bottom sheet
    fun updateMapPadding(
        mapHeight: Int,
        newPeekHeight: Float
    ) {
        // Half the gap between the map's height and the sheet's top: for height 2000 and sheet top
        // 1200 this gives 400, so the map moves up to -400 and gets 400 px padding at top and
        // bottom; its usable area then spans screen 0 to 1200, with its centre, 600, midway above
        // the sheet.
        val initialTranslation = (mapHeight - newPeekHeight) / 2
        binding.mapFragment.y = 0 - initialTranslation
        map?.let {
            val padding = initialTranslation.toInt()
            it.setPadding(
                0,
                padding,
                0,
                padding,
            )
        }
    }

    /**
     * Replaces marker with a new one at the same position, drawn with the event's first sport icon
     * (UNKNOWN if it has none) as focused or not; the new marker carries the event as its tag, and
     * a focused one becomes selectedMarker. The old marker is removed in every case, even when
     * there is no map to add to.
     */
    fun addEventMarker(
        marker: Marker,
        event: Event,
        focused: Boolean
    ) {
        val sport = event.allSports.firstOrNull() ?: Sport.UNKNOWN
        val map = map

        if (map != null) {
            map.addMarker(
                MarkerOptions()
                    .position(marker.position)
                    .zIndex(if (focused) Float.MAX_VALUE else DEFAULT_MARKER_Z_INDEX)
                    .icon(MarkerFactory.createSportMarker(requireContext(), sport, focused))
                    .anchor(0.5f, 1f),
            )
                ?.apply { tag = event }
                ?.also {
                    if (focused) {
                        selectedMarker = Pair(it, event)
                    }
                }
        }
        marker.remove()
    }

    private fun showEventDetail(event: Event) {
        navController.navigate(event.toEventDetailPage())
    }

    /** The sheet's behaviour, as the merged screen callbacks (FilterMapFunction) read it once the view is made. */
    val filterBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
        get() = bottomSheetBehavior!!

    /** The preset chips' adapter, under the name the merged screen callbacks use. */
    val chipAdapter: FilterPresetAdapter
        get() = presetAdapter

    /** The events sheet's adapter, under the name the merged screen callbacks use. */
    val eventAdapter: EventsAdapter
        get() = eventsAdapter

    companion object {
        /**
         * The form the shared sheet callback (app.route.FragmentViewListener kind 2) calls on each drag step, the
         * fragment first: the map is re-centred above the sheet as this screen's own sheet callback does.
         */
        @JvmStatic
        fun updateSheetOffset(fragment: EventsFilterMapFragment, mapHeight: Int, sheetY: Float) {
            fragment.updateMapPadding(mapHeight, sheetY)
        }
    }
}
