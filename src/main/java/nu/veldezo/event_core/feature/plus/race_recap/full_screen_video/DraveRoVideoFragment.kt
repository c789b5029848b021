/*
 * Shows a full-screen recap video in Compose, fed by a playback view model scoped to this fragment
 * whose video file flow starts as null. The screen gets the same view model, and onStop releases
 * its player. Playback resources are therefore freed each time the fragment stops, not only when
 * the user leaves the screen.
 */
package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import dagger.hilt.android.AndroidEntryPoint
import app.layout.VideoPlaybackViewModel
import util.lazyActivityScope
import navigation.lazyNavController

@AndroidEntryPoint
class DraveRoVideoFragment : Hilt_DraveRoVideoFragment() {

    /** The screen's NavController, as the back-button actions (app.dispatch2.FragmentActionLambda) read it. */
    val navController = lazyNavController()

    private val videoViewModel: VideoPlaybackViewModel by viewModels()
    private val activityScope by lazyActivityScope()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view, so the screen stops reading the view model
        // once the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            val videoFile by videoViewModel.videoFile.collectAsState(initial = null)

            VeldezoMaterialTheme {
                RecapVideoScreen(
                    viewModel = videoViewModel,
                    videoFile = videoFile,
                    onBackClicked = { forwardBack() }
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop on every stop, including when the app goes to the background.
        videoViewModel.releasePlayer()
    }

    /** The view model's lazy, as material i0_2's video branch reads it (the same instance as videoViewModel). */
    val viewModelLazy: Lazy<VideoPlaybackViewModel> get() = lazy { videoViewModel }

    /** Leaves the screen (i0_2's close button). */
    fun close() = forwardBack()
}
