/*
 * Shows a recap video full screen on a black background. The view model's player is collected as
 * state. Whenever that player or the video file changes, the player is loaded with the file,
 * starting from the view model's saved playback position, and prepared. A PlayerView hosted in
 * Compose follows whichever player is current. A back button at the top left hands control to the
 * caller.
 */
package nu.veldezo.event_core.feature.plus.race_recap.full_screen_video

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.ui.PlayerView
import app.layout.VideoPlaybackViewModel
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Written new (declared nowhere in the sources): the full-screen recap video that DraveRoVideoFragment shows. The view
 * model's player plays [videoFile] from the saved position once both are there; a back button leaves the screen.
 */
@Composable
fun RecapVideoScreen(viewModel: VideoPlaybackViewModel, videoFile: String?, onBackClicked: () -> Unit) {
    val player by viewModel.player.collectAsState()
    // Keyed on both values, so a new player or a new file reloads the media item.
    LaunchedEffect(player, videoFile) {
        // Until the flow holds a player nothing is loaded; the effect reruns when one arrives.
        val exoPlayer = player ?: return@LaunchedEffect
        if (videoFile != null) {
            // The second argument is the start position in milliseconds, so playback resumes where
            // it was left rather than at zero.
            exoPlayer.setMediaItem(MediaItem.fromUri(videoFile), viewModel.playbackPosition)
            exoPlayer.prepare()
        }
    }
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The update block reruns on recomposition, so the view is rebound when the player
        // changes, including to null.
        AndroidView(
            factory = { context -> PlayerView(context) },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        // Declared after the player view, so it is drawn on top of the video.
        TextButton(onClick = onBackClicked, modifier = Modifier.align(Alignment.TopStart)) {
            Text(stringResource(R.string.general_button_back), color = Color.White)
        }
    }
}
