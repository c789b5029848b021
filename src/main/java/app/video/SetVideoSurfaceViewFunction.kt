package app.video

import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player

/**
 * Sets a [SurfaceView] as the video surface view of the player.
 */
internal object SetVideoSurfaceViewFunction : (Player, SurfaceView?) -> Unit {
    override fun invoke(player: Player, view: SurfaceView?) {
        // Throws ClassCastException if the player is not an ExoPlayer.
        val playerImpl = player as ExoPlayer
        // ExoPlayer's public API: a spherical view supplies its own video surface, any other view its holder's.
        playerImpl.setVideoSurfaceView(view)
    }
}
