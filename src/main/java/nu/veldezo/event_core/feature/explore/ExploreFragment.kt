package nu.veldezo.event_core.feature.explore

import app.analytics.AnalyticsEvent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.map.BadgeCounter
import extensions.viewBinding
import colors.defaultContent
import dependencies.ExploreDependency
import explore.ExploreClickHandler
import explore.ExploreClickListener
import explore.ExploreHeaderAdapter
import explore.ExploreInsetsListener
import explore.ExploreLazyProvider
import explore.ExploreViewModel
import explore.GalleryTabAdapter
import extensions.lazyNavigator
import app.ui.util.setClickListenerOn
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.dispatch6.SwitchLambda
import navigation.AppNavigator
import nu.veldezo.event_core.databinding.FragmentExploreBinding
import nu.veldezo.event_core.global.Feature
import program.ProgramRaceAdapter
import tracking.EventProperties
import views.RoundedOutlineProvider
import app.timeline.ShortcutAdapter

class ExploreFragment : Hilt_ExploreFragment() {

    @Inject
    lateinit var dependency: ExploreDependency

    val binding by viewBinding(FragmentExploreBinding::bind, { SwitchLambda(27)(it) })

    val exploreViewModel: ExploreViewModel by viewModels()

    val navigator: AppNavigator by lazyNavigator()

    // Adapters
    val headerAdapter = ExploreHeaderAdapter(ExploreClickHandler(this, 11))
    /**
     * Adapters live as long as the fragment, not its view, so they keep their state across view
     * recreation and are attached again to the new RecyclerViews in onViewCreated.
     */
    val eventAdapter = ProgramRaceAdapter(this, ExploreClickHandler(this, 1))
    val cheerAdapter = ShortcutAdapter(ExploreClickHandler(this, 2))
    val tabAdapter = GalleryTabAdapter(ExploreClickHandler(this, 3))

    val lazyState by lazy(ExploreLazyProvider(this, 0))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // track
        exploreViewModel.analytics.tracker.track(AnalyticsEvent("explore_view", EventProperties()))

        // Window insets
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ExploreInsetsListener(this))

        // Don't animate the parent hierarchy on layout transitions
        binding.rootLayout.layoutTransition.setAnimateParentHierarchy(false)
        binding.btnEntry.setClickListenerOn(arrayOf(Feature.LIVE_TRACKING), true, ExploreClickHandler(this, 4))
        view.findViewById<View>(com.mylaps.eventapp.maratoncdmxtelcel.R.id.btnEntryLabel).visibility = binding.btnEntry.visibility
        binding.topSummitPassImage.setOnClickListener(ExploreClickListener(this, 0))

        binding.weatherIcon.imageTintList = defaultContent()

        // Pull to refresh
        binding.weatherSwipeRefreshLayout.setOnRefreshListener(ExploreInsetsListener(this))

        // Clip the app bar to its outline
        binding.appBarLayout.apply {
            // Clipping follows the outline this provider supplies instead of the background's.
            val roundedOutline = RoundedOutlineProvider(this, 1)
            clipToOutline = true
            outlineProvider = roundedOutline
        }

        // RecyclerViews
        binding.rvShortcuts.adapter = headerAdapter
        binding.rvEvents.adapter = eventAdapter
        binding.rvCheers.adapter = cheerAdapter
        binding.rvGallery.adapter = tabAdapter

        // The composition is disposed with the view's lifecycle rather than on window detach, so
        // it outlives detaching but not the destroyed view.
        binding.topSummitPassCompose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.topSummitPassCompose.setContent {
            androidx.compose.foundation.layout.Column {
                RacePassCarousel(viewModel = exploreViewModel)
                // The newsletter sign-up card while the profile has no newsletter (explore.ExploreComposeLambda kind 0)
                explore.ExploreComposeLambda(this@ExploreFragment, 0).invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }

        // When weather is disabled no content is set, and this ComposeView stays empty.
        if (Feature.WEATHER.isEnabled) {
            binding.topWeatherCarousel.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            binding.topWeatherCarousel.setContent {
                WeatherCarousel(
                    modifier = Modifier.clip(
                        shape = RoundedCornerShape(16.dp),
                    ),
                )
            }
        }

        // Listen for data
        BadgeCounter.badgeCountFlow.observe(viewLifecycleOwner, ExploreClickHandler(this, 0))
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view does not get duplicate callbacks.
        exploreViewModel.isLoadingState.observe(viewLifecycleOwner, ExploreClickHandler(this, 5))
        exploreViewModel.events.observe(viewLifecycleOwner, ExploreClickHandler(this, 6))
        exploreViewModel.cheers.observe(viewLifecycleOwner, ExploreClickHandler(this, 7))
        exploreViewModel.posts.observe(viewLifecycleOwner, ExploreClickHandler(this, 8))
        exploreViewModel.surveys.observe(viewLifecycleOwner, ExploreClickHandler(this, 9))
        exploreViewModel.racePasses.observe(viewLifecycleOwner, ExploreClickHandler(this, 10))
        viewLifecycleOwner.lifecycleScope.launch {
            exploreViewModel.isRefreshing.collect { binding.weatherSwipeRefreshLayout.isRefreshing = it }
        }
    }

    /** The explore view model under the name the forecast card (material i0_2 kind 23) reads it by. */
    val viewModel: ExploreViewModel
        get() = exploreViewModel

    /** The navigation controller the explore screen's click handlers navigate with. */
    val navController: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /** The same navigation controller, under the name the weather-day click (FragmentActionDispatcher kind 12) reads it by. */
    val sharedViewModel: androidx.navigation.NavController
        get() = navController

    /** The spacing of the shortcut list, replaced when the list switches between one and two rows (ExploreClickHandler kind 8). */
    var paddingItemDecoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration? = null

    /** The featured list's adapter, under the name the click handler reads. */
    val galleryAdapter: GalleryTabAdapter
        get() = tabAdapter

    /**
     * The newsletter banner over the explore screen (as.EventFlowHandler kind 17 shows it once the user is subscribed and
     * hides it otherwise): the app's top snackbar panel, made on first use for each view (not shown), as the timeline's.
     */
    val messageBanner: ui.widgets.OverlayPanel
        get() = banner ?: app.util3.CommonUtils.createSnackbar(
            binding.coordinator, requireContext().getDrawable(com.mylaps.eventapp.maratoncdmxtelcel.R.drawable.ic_email),
            requireContext().getColor(com.mylaps.eventapp.maratoncdmxtelcel.R.color.colorBlack),
            getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.subscribed), null
        ).also { banner = it }

    private var banner: ui.widgets.OverlayPanel? = null

    override fun onDestroyView() {
        super.onDestroyView()
        banner = null
    }

    companion object {
        /**
         * The fragment's delegated properties (the compiler's $$delegatedProperties, which the explore compose content,
         * explore.ExploreComposeLambda, reads): the view model, the navigator, the lazy list state, the message banner.
         */
        @JvmField
        val propertyRefs: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            ExploreFragment::exploreViewModel, ExploreFragment::navigator, ExploreFragment::lazyState, ExploreFragment::messageBanner,
        )
    }
}
