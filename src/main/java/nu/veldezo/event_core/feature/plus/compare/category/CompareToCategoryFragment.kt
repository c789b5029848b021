/*
 * Hosts the category comparison screen as Compose content built in onCreateView. It passes a
 * fragment-scoped ParticipantDetailViewModel, the destination's navigation args and the
 * activity-scoped CompareStateWrapper to CompareToCategoryScreenContent inside JoggrTheme. The
 * public lazies and close give that content access to the comparison view model, the args and the
 * navigation controller.
 */
package nu.veldezo.event_core.feature.plus.compare.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import category.CompareToCategoryArgs
import app.participant.ui.CompareStateWrapper
import dagger.hilt.android.AndroidEntryPoint
import delegates.createFragmentLazy
import app.compare.ParticipantDetailViewModel

@AndroidEntryPoint
class CompareToCategoryFragment : Hilt_CompareToCategoryFragment() {

    private val viewModel: ParticipantDetailViewModel by viewModels()
    private val sharedViewModel: CompareStateWrapper by activityViewModels()
    private val fragmentLazy = createFragmentLazy(this)
    private val args: CompareToCategoryArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // The composition lasts until the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment, which can outlive its view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                JoggrTheme(device = Device.MOBILE) {
                    CompareToCategoryScreenContent(
                        viewModel = viewModel,
                        args = args,
                        sharedViewModel = sharedViewModel
                    )
                }
            }
        }
    }

    /** The comparison's colours and the destination's arguments, as lazies (the comparison content reads their values). */
    val comparisonViewModel: Lazy<comparison.ComparisonViewModel> = viewModels()
    /**
     * Like args, this reads the fragment's arguments only when its value is first requested;
     * reading it while no arguments are set throws.
     */
    val categoryArgs: Lazy<CompareToCategoryArgs> = navArgs()

    /** Leaves the comparison (its close button). */
    fun close() {
        // Pops this destination off the back stack; if nothing can be popped, the call returns
        // false and the screen stays.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /** The navigation controller, as a lazy (the close action, taldeTro.TaldeTroAction kind 0, pops its back stack). */
    val componentHolder: Lazy<androidx.navigation.NavController> =
        lazy { androidx.navigation.fragment.NavHostFragment.findNavController(this) }
}
