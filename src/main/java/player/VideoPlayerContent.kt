package player

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

/**
 * Written new (the body of player.VideoPlayers.videoPlayer and video.VideoPlayers.VideoPlayer, declared nowhere in
 * the sources): the player's video in a media3 PlayerView, with the given resize mode and, when showControls, the
 * view's own controls. onReady runs when the player gets ready, onEnded when playback ends, onError with the
 * playback error.
 */
@Composable
fun VideoPlayerContent(
    player: ExoPlayer,
    resizeMode: Int,
    showControls: Boolean,
    onReady: (() -> Any?)?,
    onEnded: (() -> Any?)?,
    onError: ((Any?) -> Any?)?,
) {
    val ready = rememberUpdatedState(onReady)
    val ended = rememberUpdatedState(onEnded)
    val error = rememberUpdatedState(onError)
    DisposableEffect(player) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> ready.value?.invoke()
                    Player.STATE_ENDED -> ended.value?.invoke()
                }
            }

            override fun onPlayerError(e: PlaybackException) {
                error.value?.invoke(e)
            }
        }
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    AndroidView(
        factory = { context -> PlayerView(context) },
        modifier = Modifier.fillMaxSize(),
        update = { view ->
            view.player = player
            view.useController = showControls
            view.resizeMode = resizeMode
        },
    )
}

