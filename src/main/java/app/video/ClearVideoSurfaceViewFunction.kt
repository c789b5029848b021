package app.video

import android.view.SurfaceView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player

/**
 * Clears the surface.
 *
 * @param surfaceView The surfaceView which is being cleared. This should be the same one which was registered earlier.
 * If it isn't, this method is a no-op.
 *
 */
internal object ClearVideoSurfaceViewFunction : (Player, SurfaceView?) -> Unit {
    override fun invoke(player: Player, surfaceView: SurfaceView?) {
        val playerImpl = player as ExoPlayer
        // Clears the surface only when this view's holder is the one registered (ExoPlayer's public API).
        playerImpl.clearVideoSurfaceView(surfaceView)
    }
}
