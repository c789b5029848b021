package nu.veldezo.event_core.feature.timetable

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.ktx.awaitMap
import com.google.maps.android.ktx.awaitMapLoad
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTimetableBinding
import navigation.lazyNavController
import extensions.setVisibleForFeatures
import extensions.toColorStateList
import extensions.viewLifecycleScope
import kotlinx.coroutines.launch
import nu.veldezo.event_core.global.Feature
import racemap.TimetableMapController
import theme.themeColor
import theme.themeColorStateList
import app.elevation.chart.ElevationViewModel
import app.elevation.chart.TimetableAdapter
import app.elevation.chart.TimetableClickListener
import app.elevation.chart.TimetableContentLambda
import app.participant.setContent
import app.elevation.chart.TimetableFragmentArgs
import timetable.TimetableHeader
import timetable.TimetableMapViewModel
import timetable.TimetableTicker
import app.elevation.chart.TimetableViewModel
import util.observeEvent
import extensions.viewBinding

/**
 * Displays the event timetable together with a map of its races and a ticker.
 */
@AndroidEntryPoint
class TimetableFragment : Hilt_TimetableFragment() {

    /**
     * adapter lives as long as the fragment, so it is detached when the view binding is released
     * to let the old RecyclerView go.
     */
    val binding by viewBinding(FragmentTimetableBinding::bind) { it.recyclerView.adapter = null }

    val timetableViewModel: TimetableViewModel by viewModels()

    /** The view model as the ticker compose lambda reads it (app.lambda.LambdaDispatcher kind 26). */
    fun viewModel(): TimetableViewModel = timetableViewModel
    private val mapViewModel: TimetableMapViewModel by viewModels()

    /** The race's elevation, drawn into the elevation view (app.elevation.chart.TimetableContentLambda kind 0). */
    val elevationViewModel: ElevationViewModel by viewModels()

    private val navController = lazyNavController()
    private val args: TimetableFragmentArgs by navArgs()

    /**
     * Both stay null until setUpMap finishes, which then shows the races and highlights that came
     * before it.
     */
    var map: GoogleMap? = null
    var mapController: TimetableMapController? = null

    /**
     * Created once per fragment and reused when the view is recreated.
     */
    val adapter = TimetableAdapter(TimetableAdapter.DIFF_CALLBACK)

    /** Waits until the map is loaded, styles it and attaches the map controller. */
    suspend fun setUpMap() {
        val mapFragment = binding.mapContainer.getFragment<SupportMapFragment>()
        val googleMap = mapFragment.awaitMap()
        // Styling and controller setup wait until the map has finished loading.
        googleMap.awaitMapLoad()
        // The fragment may have lost its context during the suspension; the style is then skipped.
        context?.let {
            googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_no_icons))
        }
        // Returning true consumes the click, so the map's default marker behaviour does not run.
        googleMap.setOnMarkerClickListener { true }
        googleMap.setOnMapClickListener { }
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        map = googleMap
        mapController = TimetableMapController(
            googleMap,
            timetableViewModel::openRaceTicker,
            timetableViewModel::openHighlightTicker,
            { timetableViewModel.closeTicker() },
            { timetableViewModel.onMapMoved() },
        )
        timetableViewModel.races.value?.let { mapController?.showRaces(it) }
        timetableViewModel.highlights.value?.let { mapController?.showHighlights(it) }
    }

    /**
     * Loading here runs once per fragment instance rather than on every view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = timetableViewModel
        val eventId = args.eventId
        viewModel.selectedEvent.select(eventId)
        // Separate launches let races and highlights load independently of each other.
        viewModel.viewModelScope.launch { viewModel.loadRaces(eventId) }
        viewModel.viewModelScope.launch { viewModel.loadHighlights(eventId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Animates size changes of content's children, not only adds and removals.
        binding.content.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        // Only the top system-bar inset is applied here; the bottom one goes to bottomSheet.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.content.updatePadding(top = systemBars.top)
            insets
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.bottomSheet) { sheet, insets ->
            sheet.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom)
            insets
        }
        binding.backButton.setOnClickListener { navController.value.popBackStack() }
        // the word beside the back arrow goes back as the arrow does
        view.findViewById<View>(R.id.backLabel).setOnClickListener { navController.value.popBackStack() }
        binding.liveTrackingLabel.setVisibleForFeatures(arrayOf(Feature.LIVE_TRACKING), true) {
            timetableViewModel.startLiveTracking()
        }

        val openMapButton = binding.openMapButton
        openMapButton.setIconTint(themeColorStateList())
        openMapButton.setTextColor(themeColor())
        openMapButton.setOnClickListener { timetableViewModel.openLiveMap() }
        view.findViewById<View>(R.id.shareButton).setOnClickListener(TimetableClickListener(this, 0))
        // show on map, as TimetableFragmentHandler kind 0 sets it on that view (the handler stays in pending)
        view.findViewById<View>(R.id.showOnMapButton).setOnClickListener(TimetableClickListener(this, 1))

        binding.recyclerView.adapter = adapter
        binding.liveTrackingLabel.setTextColor(themeColor().toColorStateList())

        val header = binding.headerComposeView
        // Ties the composition to the view lifecycle instead of window attachment.
        header.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        header.setContent { TimetableHeader(timetableViewModel) }

        timetableViewModel.isLoading.observe(viewLifecycleOwner) { }
        timetableViewModel.raceMediator.observe(viewLifecycleOwner, app.coroutines.FragmentObserver(6, this))
        timetableViewModel.timetable.observe(viewLifecycleOwner) { adapter.submitList(it) }
        timetableViewModel.navigationEvent.observeEvent(viewLifecycleOwner) { navController.value.navigate(it) }
        timetableViewModel.races.observe(viewLifecycleOwner) { mapController?.showRaces(it) }
        timetableViewModel.highlights.observe(viewLifecycleOwner) { mapController?.showHighlights(it) }

        val ticker = binding.tickerComposeView
        ticker.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        ticker.setContent { TimetableTicker(timetableViewModel, mapViewModel) }

        binding.elevationView.setContent(o3.c_2(TimetableContentLambda(this, 0), true, -1207325440))

        // Runs in the view's scope, so the wait for the map is cancelled if the view is destroyed.
        map = null
        mapController = null
        viewLifecycleScope.launch { setUpMap() }
    }

    /**
     * The race's timetable as the other version of this screen draws it into the timetable compose view
     * (FragmentObserver kind 6; missing from the sources, written from that caller): the race's visible
     * timing loops, in course order, by name.
     */
    @androidx.compose.runtime.Composable
    fun onRaceContent(race: nu.veldezo.event_core.data.model.Race) {
        androidx.compose.foundation.layout.Column {
            race.timingLoops.filterNot { it.isHidden }.sortedBy { it.distance }.forEach { loop ->
                androidx.compose.material3.Text(loop.name)
            }
        }
    }

    /** The screen's selection state (the selected race), as TimetableClickListener reads it. */
    val sessionViewModel: TimetableViewModel get() = timetableViewModel

    /** The screen's navigation controller, as TimetableClickListener navigates with it. */
    val navArgs: Lazy<androidx.navigation.NavController> get() = navController

    companion object {
        /** The fragment's delegated properties, as the decompiled Java lambdas of the screen load them (R8's $$delegatedProperties). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
