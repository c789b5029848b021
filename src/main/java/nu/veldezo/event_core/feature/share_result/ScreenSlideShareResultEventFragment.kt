/*
 * A share page that draws ResultToText in Compose. When the activity's fragment manager delivers a
 * result under "shareEventOverlay", it asks the shared ParticipantViewModel to build the text
 * result and then to share it.
 */
package nu.veldezo.event_core.feature.share_result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.participant2.ParticipantViewModel
import participant.detail.AppTheme

class ScreenSlideShareResultEventFragment : Fragment() {
    /**
     * The view model belongs to the parent fragment, so this page and the other share pages act on
     * one ParticipantViewModel.
     */
    private val viewModel: ParticipantViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    Scaffold { paddingValues ->
                        ResultToText(modifier = Modifier.padding(paddingValues = paddingValues))
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered on the activity's fragment manager with the view lifecycle, so the listener
        // goes away with the view; shareResultToText runs before shareResult.
        requireActivity().supportFragmentManager.setFragmentResultListener("shareEventOverlay", viewLifecycleOwner) { _, _ ->
            viewModel.shareResultToText()
            viewModel.shareResult()
        }
    }
}
