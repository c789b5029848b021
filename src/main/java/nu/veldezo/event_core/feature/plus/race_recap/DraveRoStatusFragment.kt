/*
 * Hosts the race recap status screen in Compose and decides where its single action button leads.
 * The status is LiveData and the event id is a flow, both on a view model scoped to this fragment;
 * the nav args say whether the user came from onboarding. The action checks three cases in order:
 * a finished participant with a processed recap, then a finished event, and otherwise the event's
 * registration link.
 */
package nu.veldezo.event_core.feature.plus.race_recap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.dravero.DraveRoStatusFragmentArgs
import app.dravero.DraveRoViewModel
import util.lazyActivityScope
import navigation.lazyNavController

@AndroidEntryPoint
class DraveRoStatusFragment : Hilt_DraveRoStatusFragment() {

    /** The screen's NavController, as the back-button actions (app.dispatch2.FragmentActionLambda) read it. */
    val navController = lazyNavController()

    private val statusViewModel: DraveRoViewModel by viewModels()

    /** The view model as the status screen's compose lambda reads it (app.lambda.LambdaDispatcher). */
    fun viewModel(): DraveRoViewModel = statusViewModel

    /** Leaves the screen (the status screen's close action; its compiled body is FragmentActionLambda kind 15). */
    fun close() {
        // Builds a FragmentActionLambda with this fragment as receiver and invokes it at once; its
        // result is not used.
        app.dispatch2.FragmentActionLambda(0, this, DraveRoStatusFragment::class.java, "close", "close()V", 0, 15).invoke()
    }
    private val activityScope by lazyActivityScope()

    /**
     * Despite its name this holds the navigation args, which are read only for
     * isComingFromOnboarding.
     */
    private val recapViewModel: DraveRoStatusFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val viewModel: DraveRoViewModel = statusViewModel
            val recapStatus = viewModel.state.observeAsState()

            // Collects only while the lifecycle is at least started; until the flow emits,
            // eventUuid holds the given initial value.
            val eventUuid by viewModel.eventUuid.collectAsStateWithLifecycle(initialValue = "")

            VeldezoMaterialTheme {
                // Until the LiveData has a value, the screen gets a FINISHED status with a null
                // second argument.
                RecapScreen(
                    recapStatus = recapStatus.value ?: RecapStatus(ParticipantStatus.FINISHED, null),
                    eventUuid = eventUuid,
                    onActionClicked = {
                        when {
                            // Both parts must hold; a FINISHED status whose recapProcessed is
                            // false or null falls through to the event check.
                            recapStatus.value?.status == ParticipantStatus.FINISHED && recapStatus.value?.recapProcessed == true ->
                                forwardTo(DraveRoStatusFragmentDirections.actionRecapStatusFragmentToRecapWorkloadFragment())
                            // Example: when the participant has not finished but the event status
                            // is FINISHED, the results deep link opens for the collected
                            // eventUuid.
                            statusViewModel.event?.status == EventStatus.FINISHED ->
                                startActivity(ExternalDeepLink.ResultsFragment(eventUuid).getIntent())
                            else -> {
                                // In every other case the registration URL goes to the link
                                // handler, with custom tabs preferred; the URL is null when the
                                // view model has no event.
                                handleEventLinkWithFallback(
                                    url = viewModel.event?.registrationUrl,
                                    preferCustomTabs = true,
                                    viewModel = statusViewModel
                                )
                            }
                        }
                    },
                    isComingFromOnboarding = recapViewModel.isComingFromOnboarding
                )
            }
        }

    }
}
