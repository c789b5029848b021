package nu.veldezo.event_core.feature.participant_detail.cheermessage

import navigation.lazyNavController
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.chat2.ConversationViewModel
import cheer.ParticipantSendCheerMessageArgs
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dagger.hilt.android.AndroidEntryPoint
import s4.p1_2
import util.lazyFragmentDependency

@AndroidEntryPoint
class ParticipantSendCheerMessageFragment : Hilt_ParticipantSendCheerMessageFragment() {

    /**
     * Scoped to this fragment, so the conversation state lives and dies with it.
     */
    private val viewModel by viewModels<ConversationViewModel>()
    private val fragmentDependency = lazyFragmentDependency(this)
    val args by navArgs<ParticipantSendCheerMessageArgs>()

    /**
     * Applies the full-screen dialog style whenever this fragment is shown as a dialog.
     */
    override fun getTheme(): Int = R.style.Theme_Tracx_FullScreenDialog

    /**
     * The whole screen is a ComposeView built in code, with no XML layout to inflate.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p1_2.b)
            setContent {
                CheerMessageScreen(viewModel = viewModel)
            }
        }
    }

    val navController by lazyNavController()

    /** The screen's conversation view model, as the cheer screen's content callbacks bind to it. */
    fun cheerViewModel(): ConversationViewModel = viewModel

    /** The same view model, under the name the settings sheet content (DispatchLambda kind 12) calls. */
    fun viewModel(): ConversationViewModel = viewModel
}
