/*
 * Shows the events overview: a header tinted by a colour from the overview view model, and a list
 * of event sections fed by its eventListsFlow. Pull-to-refresh and the config view model's loading
 * signal both trigger a refresh, and loadingState drives the spinner and the refresh button's
 * size. Two coroutines in the view lifecycle scope collect the header colour and the lists. The
 * second coroutine puts a config-switch slot or a null placeholder in front of the lists. The
 * members at the end expose navigation, favourite toggling, the config bridge and the header shape
 * views to outside callers.
 */
package nu.veldezo.event_core.feature.events_overview

import analytics.AnalyticsType
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bridge.EventConfigBridge
import com.davemorrissey.labs.subscaleview.R
import config.ConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.lazyBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.binding.FragmentMireRiaBinding
import mireria.EventOverviewViewModel
import mireria.OverviewAdapter
import theme.resolveThemeColor
import app.analytics.AnalyticsEvent
import extensions.viewBinding
import app.ui.util.whenLaidOut
import app.ui.state.ViewState

@AndroidEntryPoint
class MireRiaFragment : Hilt_MireRiaFragment() {

    /**
     * The block drops the references to the two header shape views, which belong to the released
     * view.
     */
    val binding by viewBinding(FragmentMireRiaBinding::bind) {
        shapeLeftView = null
        shapeRightView = null
    }

    /**
     * Hilt fills this during injection, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var configBridge: EventConfigBridge

    /**
     * Looked up by tag in onViewCreated and null if no view carries the tag, which is why every
     * use goes through ?.
     */
    private var shapeLeftView: View? = null
    private var shapeRightView: View? = null

    val viewModel: EventOverviewViewModel by viewModels()
    private val configViewModel: ConfigViewModel by activityViewModels()

    /** The activity's event view model, whose favourite handling the overview header's star calls (DispatchFunctionReference kind 21). */
    val headerViewModel: app.startup.StartupViewModel by activityViewModels()

    /**
     * Tracking in onCreate rather than in onViewCreated logs the view event once per fragment
     * creation, not on each view rebuild.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.analytics.tracker.track(AnalyticsEvent("event_overview_view", AnalyticsType.VIEW))
    }

    private val scope by lazyBinding()
    /**
     * Created on first use by the factory and cast; a result of another type makes the cast throw.
     */
    val adapter by lazy { mireria.OverviewContentFactory(this, 0).invoke() as OverviewAdapter }
    private val colorInterpolator by lazy {
        AnimationUtils.loadInterpolator(requireContext(), android.R.interpolator.fast_out_slow_in)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }

        shapeLeftView = binding.container.findViewWithTag("shapeLeft") as View?
        shapeRightView = binding.container.findViewWithTag("shapeRight") as View?

        binding.swipeRefresh.apply {
            setColorSchemeColors(resolveThemeColor(R.attr.colorPrimary, this))
            // A pull forces the default config to update, then refreshes the overview, then
            // updates the switch model.
            setOnRefreshListener {
                configBridge.forceUpdateDefaultConfig()
                viewModel.refresh()
                configViewModel.updateSwitchModel()
            }
        }

        binding.refreshButton.setOnClickListener {
            viewModel.refresh()
        }

        binding.recyclerView.adapter = adapter

        // The transition name is set only after the container is laid out, built from the bridge's
        // current config id.
        binding.container.whenLaidOut {
            binding.container.transitionName = createEventConfigTransitionName(
                configId = configBridge.currentId
            )
        }

        // The overview refreshes only when loading becomes true; false is ignored.
        configViewModel.loading.observe(viewLifecycleOwner) {
            if (it) viewModel.refresh()
        }

        // The button extends while loading and shrinks once loading ends.
        viewModel.loadingState.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = state is ViewState.Loading
            if (state !is ViewState.Loading) {
                binding.refreshButton.shrink()
            } else {
                binding.refreshButton.extend()
            }
        }

        // collectLatest drops work for an older colour when a new one arrives; the isAdded check
        // skips colours that arrive after detachment.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.headerColorFlow.collectLatest { color ->
                if (!isAdded) return@collectLatest

                // A null colour hides both shapes and falls back to the theme's dark primary; a
                // real colour shows the shapes over it.
                if (color == null) {
                    shapeLeftView?.isVisible = false
                    shapeRightView?.isVisible = false
                    binding.container.setBackgroundColor(
                        resolveThemeColor(R.attr.colorPrimaryDark, binding.container)
                    )
                } else {
                    shapeLeftView?.isVisible = true
                    shapeRightView?.isVisible = true
                    binding.container.setBackgroundColor(color)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The list always starts with one extra slot: a ConfigSwitch item when the bridge is
            // not on a real config, otherwise null. Three event lists therefore become four items,
            // with the slot first.
            viewModel.eventListsFlow.collectLatest { eventLists ->
                adapter.submitItems(
                    (if (!configBridge.isRealConfig) {
                        listOf(ConfigSwitch())
                    } else {
                        listOf(null)
                    }) + eventLists
                )
            }
        }
    }


    /** The "subscribed to the newsletter" panel, made on first use (OverviewContentFactory mode 1). */
    val snackbarController by lazy { mireria.OverviewContentFactory(this, 1).invoke() as ui.widgets.OverlayPanel }

    // Written from the overview adapter's callers (OverviewContentFactory mode 0, OverviewEventHandler): the
    // settings whose sports the overview lists, its countries and favourite actions and its navigation.

    /** The configuration whose sports the overview lists. */
    val settings: EventConfigBridge
        get() = configBridge

    /** The navigation controller the overview's item clicks navigate with. */
    val navController: androidx.navigation.NavController
        get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /** "All countries": opens the country list. */
    fun showAllCountries() {
        navController.navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_events_overview_to_countryListFragment)
    }

    /** The star of an event: marks it as a favourite, or no longer. */
    fun toggleFavoriteEvent(event: nu.veldezo.event_core.data.model.Event) {
        // Leaves the favourite logic to the overview view model.
        viewModel.toggleFavorite(event)
    }

    /** The list's saved scroll state, dropped with the list (OverviewEventHandler's teardown). */
    var scrollState: android.os.Parcelable? = null

    /** The header's two shape views and the config bridge, as the header animation (selection.r1_2 kind 14) reads them. */
    val l: View? get() = shapeLeftView
    val m: View? get() = shapeRightView
    fun k(): EventConfigBridge = configBridge
}
