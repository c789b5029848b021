/*
 * Publishes the player's duration into a Compose long state each time playback becomes ready, so
 * the UI can read the video length.
 */
package app.layout

import androidx.compose.runtime.MutableLongState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import timber.log.Timber

class VideoPlayerListener(
  val player: ExoPlayer,
  val listener: MutableLongState,
) : Player.Listener {
  override fun onEvents(player: Player, events: Player.Events) {
    events.containsAny(5, 4, 6)
  }

  override fun onPlaybackStateChanged(playbackState: Int) {
    if (playbackState == Player.STATE_READY) {
      Timber.d("Video duration is ${player.duration}")
      // An unknown duration is negative, so the clamp stores 0 instead.
      listener.longValue = player.duration.coerceAtLeast(0L)
    }
  }
}
