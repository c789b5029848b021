package nu.veldezo.event_core.feature.mibenix.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import composeplatform.CompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.compose2.ComposeMessageViewModel
import app.messaging.MessagingCoroutine
import navutil.navControllerLazy

/**
 * Fragment for the fan hub message page, rendered with Compose.
 */
@AndroidEntryPoint
class ComposeMessageFragment : Hilt_ComposeMessageFragment() {
    private val viewModel by viewModels<ComposeMessageViewModel>()
    private val navController by navControllerLazy(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code, so no layout file is inflated for this page.
        val view = ComposeView(requireContext())
        view.setViewCompositionStrategy(CompositionStrategy.INSTANCE)
        view.setContent {
            // The screen only reads state from the view model and hands every user action back
            // through onEvent.
            ComposeScreen(
                state = viewModel.state,
                onEvent = viewModel::onEvent,
            )
            // A sent message (its id in the state): the results are posted and the screen closes.
            val uiState by viewModel.state.collectAsState()
            LaunchedEffect(uiState.sentMessageId) { MessagingCoroutine(3, uiState, this@ComposeMessageFragment, null).execute() }
        }
        return view
    }

    /** The view model, as the compose-message content (ContentLambda kind 22) reads it (through .value). */
    val messageViewModel: Lazy<ComposeMessageViewModel>
        get() = lazyOf(viewModel)

    /** Leaves the screen (the content's close button). */
    fun close() {
        navController.popBackStack()
    }

    /** Where the sent-message result is reported (MessagingCoroutine kind 3): the screen then closes. */
    val lazyHelper: Lazy<app.helpers.ViewModelHelper>
        get() = lazyOf(app.helpers.ViewModelHelper(::close))
}
