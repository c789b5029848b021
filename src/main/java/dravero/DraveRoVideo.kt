package dravero

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import player.VideoPlayerContent
import video.closeButtonContent

/**
 * The full-screen recap video as material i0_2's DraveRoVideoFragment branch calls it (declared nowhere; written
 * from that caller): VideoPlayer(player, position, onRelease, onClose) shows the player's video with its
 * controls from [position] ms, a close button that calls onClose, and runs onRelease when it leaves the composition
 * (the caller passes the view model's releasePlayer).
 */
object DraveRoVideo {
    @JvmStatic
    fun VideoPlayer(player: ExoPlayer, position: Long, onRelease: () -> Unit, onClose: () -> Unit, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = {
            DisposableEffect(player) {
                if (position > 0L) player.seekTo(position)
                onDispose { onRelease() }
            }
            Box(Modifier.fillMaxSize().background(Color.Black)) {
                VideoPlayerContent(player, AspectRatioFrameLayout.RESIZE_MODE_FIT, true, null, null, null)
                IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) { closeButtonContent() }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, changed)
    }
}
