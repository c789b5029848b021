/*
 * Shows the Tracx Plus learn-more screen from a view model scoped to this fragment, and sends the
 * join tap on to the subscribe screen. On join, the tapped value is stored as the purchase
 * tracking id and the click is reported inside launchCatching, while navigation is called directly
 * without waiting for that block. close records a close event through the injected tracker and
 * then pops the back stack.
 */
package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import navigation.lazyNavController
import app.coroutines.AnalyticsTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.learnmore.RecapViewModel
import util.lazyActivityScope
import app.analytics.AnalyticsEvent
import app.tracker.EventParameters

@AndroidEntryPoint
class TracxPlusLearnMoreFragment : Hilt_TracxPlusLearnMoreFragment() {

    private val activityScope by lazyActivityScope()

    private val learnMoreViewModel: RecapViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val state = learnMoreViewModel.uiState.collectAsState().value

            VeldezoMaterialTheme {
                TracxPlusLearnMoreScreen(
                    state = state,
                    onBackClicked = { forwardBack() },
                    onJoinClicked = {
                        launchCatching {
                            // The id write and the tracking both run inside launchCatching, so
                            // whether they happen before or after the forwardTo below depends on
                            // how that block is dispatched.
                            learnMoreViewModel.purchaseEventTrackingUUID.value = it
                            // learnMoreHandler is the injected AnalyticsTracker; the event id
                            // comes from the view model.
                            learnMoreHandler.controlTracxPlusLearnMoreScreenEvent(
                                TracxPlusLearnMoreScreenEvent.JOIN_BUTTON_CLICKED,
                                learnMoreViewModel.eventId
                            )
                        }
                        forwardTo(TracxPlusLearnMoreFragmentDirections.actionTracxPlusLearnMoreFragmentToTracxPlusSubscribeFragment())
                    }
                )
            }
        }
    }

    /**
     * Hilt injects this on attach; analytics below returns this same instance.
     */
    @Inject
    lateinit var learnMoreHandler: AnalyticsTracker

    /** The screen's analytics, under the name its close action tracks through. */
    val analytics: AnalyticsTracker
        get() = learnMoreHandler

    val navController by lazyNavController()

    /** The screen's view model, as the recap pager's content reads it (ComposeBranchLambda kind 4). */
    val viewModel: RecapViewModel
        get() = learnMoreViewModel

    /**
     * Tracks the close click and leaves the screen (the body the compiled app keeps in ReceiverActionFunction
     * kind 12).
     */
    fun close() {
        // The event is tracked before popping, while the fragment is still current; its parameters
        // are empty.
        analytics.tracker.trackEvent(AnalyticsEvent("tracx_plus_payment_click_close", EventParameters()))
        navController.popBackStack()
    }
}
