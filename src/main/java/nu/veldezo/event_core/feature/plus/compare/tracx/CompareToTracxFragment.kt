/*
 * Shows a Compose screen comparing a participant's details with the Tracx compare state, and turns
 * its choices into navigation. The participant state is a flow from a view model scoped to this
 * fragment. The compare toggle (backHandler) and the Tracx UI state are LiveData on a view model
 * shared with the activity, so the toggle outlives this fragment. Content is drawn only once the
 * participant state is Content. The unlock callback picks onboarding or subscribe from its result,
 * and close pops back through the lazily resolved NavController.
 */
package nu.veldezo.event_core.feature.plus.compare.tracx

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.compare.ParticipantDetailViewModel
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import tracxargs.CompareToTracxFragmentArgs
import app.participant.ui.CompareStateWrapper
import util.lazyActivityScope
import navigation.lazyNavController

@AndroidEntryPoint
class CompareToTracxFragment : Hilt_CompareToTracxFragment() {

    /** The screen's NavController, as the back-button actions (app.dispatch2.FragmentActionLambda) read it. */
    val navController = lazyNavController()

    private val compareViewModel: ParticipantDetailViewModel by viewModels()
    /**
     * activityViewModels scopes this to the host activity, so a write to backHandler here is seen
     * by every fragment of that activity that reads the same wrapper.
     */
    private val tracxViewModel: CompareStateWrapper by activityViewModels()

    private val activityScope by lazyActivityScope()
    private val args: CompareToTracxFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment, so
            // it is released whenever the view is destroyed, even while the fragment stays on the
            // back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                val state = compareViewModel.uiState.collectAsState().value
                // observeAsState gives null until the LiveData has a value; with null or false the
                // screen gets tracxSelected false, because only an explicit true counts.
                val backHandler = tracxViewModel.backHandler.observeAsState().value
                val tracxUiState = tracxViewModel.uiState.observeAsState().value

                VeldezoMaterialTheme {
                    // Any other participant state leaves the themed surface empty.
                    if (state is ParticipantDetailUiState.Content) {
                        CompareToTracxScreen(
                            tracxSelected = backHandler == true,
                            participantUiState = state,
                            tracxUiState = tracxUiState,
                            detailTheme = AppTheme.getDetailTheme(
                                primary = state.event.resolvePrimaryColor(),
                                secondary = state.event.resolveSecondaryColor(),
                                success = state.sectionTheme?.success ?: AppColors.Status.Success,
                                warning = state.sectionTheme?.warning ?: AppColors.Status.Warning,
                                darkBackground = AppColors.Brand.Black,
                                logoBorderColor = AppColors.Brand.Black
                            ),
                            onCompareWithTracxChanged = { compare -> tracxViewModel.backHandler.value = compare },
                            onUnlockTracxPlusClicked = { plusResult ->
                                when ( plusResult ) {
                                    // The two results map to two destinations: ONBOARDING opens
                                    // onboarding with a null argument, and SUBSCRIBE opens the
                                    // subscribe screen.
                                    TracxPlusNavigationResult.ONBOARDING -> {
                                        forwardTo(CompareToTracxFragmentDirections.actionCompareToTracxToOnboarding(null))
                                    }

                                    TracxPlusNavigationResult.SUBSCRIBE -> {
                                        forwardTo(CompareToTracxFragmentDirections.actionCompareToTracxToTracxPlusSubscribe())
                                    }
                                }

                            }
                        )
                    }
                }
            }
        }
    }

    /** The shared (activity) compare state, as the screen's merged lambda (app.lambda.LambdaDispatcher) reads it. */
    val viewModelDelegate: Lazy<CompareStateWrapper> = lazy { tracxViewModel }

    /** The navigation args, as the screen's merged lambda reads them. */
    val navArgs: Lazy<CompareToTracxFragmentArgs> = lazy { args }

    /** Closes the screen (its close button): back to the previous destination. */
    fun close() {
        // navController is a Lazy, so .value resolves it on first use; popBackStack returns to the
        // destination below this one.
        navController.value.popBackStack()
    }
}
