/*
 * Hosts the favourites comparison screen: onCreateView returns a ComposeView whose content,
 * CompareToMyFavouritesScreenContent inside JoggrTheme, gets a fragment-scoped
 * ParticipantDetailViewModel, the navigation args and the activity-scoped CompareStateWrapper.
 * Lazies of the same objects, the NavController and close are exposed for the content's handlers.
 */
package nu.veldezo.event_core.feature.plus.compare.myfavourites

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.participant.ui.CompareStateWrapper
import dagger.hilt.android.AndroidEntryPoint
import delegates.createFragmentLazy
import favourites.CompareToMyFavouritesArgs
import app.compare.ParticipantDetailViewModel
import navigation.lazyNavController

/**
 * Hilt needs this annotation to supply the view models obtained here through viewModels() and
 * activityViewModels().
 */
@AndroidEntryPoint
class CompareToMyFavouritesFragment : Hilt_CompareToMyFavouritesFragment() {

    /** The screen's NavController, as the back-button actions (app.dispatch2.FragmentActionLambda) read it. */
    val navController = lazyNavController()

    private val viewModel: ParticipantDetailViewModel by viewModels()
    private val sharedViewModel: CompareStateWrapper by activityViewModels()
    private val fragmentLazy = createFragmentLazy(this)
    private val args: CompareToMyFavouritesArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                JoggrTheme(device = Device.MOBILE) {
                    CompareToMyFavouritesScreenContent(
                        viewModel = viewModel,
                        args = args,
                        sharedViewModel = sharedViewModel
                    )
                }
            }
        }
    }

    /** The screen's view models and args as its compose content reads them (material i0_2 kind 4); same instances as above. */
    val viewModelLazy: Lazy<ParticipantDetailViewModel> = viewModels()
    /**
     * Both activity-scoped delegates look up the activity's ViewModelStore by class, which is why
     * they resolve to one instance.
     */
    val favouritesViewModelLazy: Lazy<CompareStateWrapper> = activityViewModels()
    val argsLazy: Lazy<CompareToMyFavouritesArgs> = navArgs()

    /** Closes the screen (the content's close button, material i0_2 kind 4). */
    fun close() {
        // Uses navigateUp instead of the popBackStack used by the other compare screens, so the
        // graph's up rule decides where the screen goes; it returns false when no up destination
        // exists.
        navController.value.navigateUp()
    }
}
