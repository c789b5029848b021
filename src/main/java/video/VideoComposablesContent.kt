package video

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import java.util.Locale

/** Written new (VideoComposables.closeButtonContent): the video box's close icon. */
val closeButtonContent: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White)
}

/** Written new (VideoComposables.VideoPlayer's body): the player's video in a media3 PlayerView without controls. */
@Composable
fun VideoPlayerView(player: ExoPlayer, modifier: Modifier) {
    AndroidView(
        factory = { context -> PlayerView(context).apply { useController = false } },
        modifier = modifier,
        update = { view -> view.player = player },
    )
}

/**
 * Written new (VideoComposables.VideoPlayerOverlay's body): the time label over the video box, the given
 * milliseconds as h:mm:ss (m:ss under an hour).
 */
@Composable
fun VideoTimeOverlay(modifier: Modifier, player: ExoPlayer?, millis: Long) {
    val seconds = millis.coerceAtLeast(0L) / 1000
    val text = if (seconds >= 3600) {
        String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
    } else {
        String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
    Text(text, modifier, color = Color.White, style = MaterialTheme.typography.caption)
}
