package nu.veldezo.event_core.feature.plus.compare.event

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
import event.CompareEventArgs
import app.compare.ParticipantDetailViewModel
import navigation.lazyNavController

/**
 * Hosts the event comparison screen in Compose and passes it the navigation args and both view
 * models.
 */
@AndroidEntryPoint
class CompareToEventFragment : Hilt_CompareToEventFragment() {

    /** The screen's NavController, as the back-button actions (app.dispatch2.FragmentActionLambda) read it. */
    val navController = lazyNavController()

    private val viewModel: ParticipantDetailViewModel by viewModels()
    /**
     * Activity-scoped, so comparison state set on this screen is visible to the other compare
     * screens.
     */
    private val sharedViewModel: CompareStateWrapper by activityViewModels()
    private val fragmentLazy = createFragmentLazy(this)
    private val args: CompareEventArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Tying disposal to the view's lifecycle releases the composition when this fragment's
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                JoggrTheme(device = Device.MOBILE) {
                    CompareToEventScreenContent(
                        viewModel = viewModel,
                        args = args,
                        sharedViewModel = sharedViewModel
                    )
                }
            }
        }
    }

    /** The shared (activity) compare state, as the screen's merged lambda (app.lambda.LambdaDispatcher) reads it. */
    val viewModelDelegate: Lazy<CompareStateWrapper> = lazy { sharedViewModel }

    /** The navigation args, as the screen's merged lambda reads them. */
    val navArgs: Lazy<CompareEventArgs> = lazy { args }

    /** Closes the screen (its close button): back to the previous destination. */
    fun close() {
        navController.value.popBackStack()
    }
}
