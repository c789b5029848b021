/*
 * Hosts the cheer message screen as a full-screen dialog built wholly in Compose on a
 * ConversationViewModel. Once the view model's state reports a sent message id, the id goes to the
 * parent fragment manager as a fragment result and the close action runs.
 */
package nu.veldezo.event_core.feature.participant_detail.cheermessage

import navigation.lazyNavController
import android.os.Bundle
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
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
     * Scoped to this fragment; cheerViewModel() and viewModel() both return this same instance.
     */
    private val viewModel by viewModels<ConversationViewModel>()
    private val fragmentDependency = lazyFragmentDependency(this)
    val args by navArgs<ParticipantSendCheerMessageArgs>()

    override fun getTheme(): Int = R.style.Theme_Tracx_FullScreenDialog

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(p1_2.b)
            setContent {
                CheerMessageScreen(viewModel = viewModel)
            }
        }
    }

    /** A sent cheer (its id in the state): MainActivity's "cheer sent" bar (request_message_sent), then the screen closes. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until a state with a non-null id arrives and then stops collecting,
            // so the result is sent at most once per view; if the view is destroyed first, the
            // scope is cancelled and nothing is sent.
            val sent = viewModel.uiStateFlow.first { it.sentMessageId != null }
            // The listener on the parent fragment manager must use the same request key and read
            // the id as a string under NEW_MESSAGE_ID.
            parentFragmentManager.setFragmentResult("request_message_sent", Bundle().apply { putString("NEW_MESSAGE_ID", sent.sentMessageId.toString()) })
            app.tracking.ReceiverActionFunction(0, this@ParticipantSendCheerMessageFragment, ParticipantSendCheerMessageFragment::class.java, "close", "close()V", 0, 29).invoke()
        }
    }

    val navController by lazyNavController()

    /** The screen's conversation view model, as the cheer screen's content callbacks bind to it. */
    fun cheerViewModel(): ConversationViewModel = viewModel

    /** The same view model, under the name the settings sheet content (DispatchLambda kind 12) calls. */
    fun viewModel(): ConversationViewModel = viewModel
}
