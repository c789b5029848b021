package nu.veldezo.event_core.feature.plus.compare.add_participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import delegates.createFragmentLazy
import app.compare2.CompareWithViewModel
import app.replay.ReplayViewModel

@AndroidEntryPoint
class CompareWithFragment : Hilt_CompareWithFragment() {

    private val viewModel: CompareWithViewModel by viewModels()

    /**
     * Scoped to the compare_navigation graph, so selectedEvent set here is seen by other
     * destinations in that graph. It lives as long as that graph's back-stack entry.
     */
    private val sharedViewModel: ReplayViewModel by hiltNavGraphViewModels(R.id.compare_navigation)

    private val fragmentLazy = createFragmentLazy(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view's lifecycle, so collected flows stop when the
            // view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {

                // Collected inside the composition, so the list recomposes as paged search results
                // arrive.
                val filteredOpponents = viewModel.searchedOpponents.collectAsPagingItems()

                JoggrTheme(device = Device.MOBILE) {
                    MeetUsersListLayout(
                        opponentsPaging = filteredOpponents,
                        searchedTextFlow = viewModel.searchQuery,
                        showGroups = true,
                        onNoFilterReturnAll = false,
                        onReturnGroups = false,
                        onClickEvent = {
                            sharedViewModel.selectedEvent = it
                            navigate(CompareEventDestination())
                        },
                        onUserClick = {
                            navigate(CompareParticipantScreenDestination(it))
                        }
                    )
                }
            }
        }
    }

    /** The screen's view model, as the compare screen's content reaches its handlers (ContentLambda). */
    fun compareViewModel(): CompareWithViewModel = viewModel

    /** Closes the screen (its close button): back to the screen that opened it. */
    fun close() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /** The compare graph's shared replay view model, as MessagingCoroutine kind 4 hands it the added participants. */
    val participantsViewModelDelegate: Lazy<ReplayViewModel>
        get() = lazyOf(sharedViewModel)

    /** Where the added participants are reported (MessagingCoroutine kind 4): the screen then closes. */
    val componentHolder: Lazy<app.helpers.ViewModelHelper>
        get() = lazyOf(app.helpers.ViewModelHelper(::close))
}
