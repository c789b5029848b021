package app.video

import android.view.SurfaceView
import h8.a0_2
import x7.k0_2

/**
 * Clears the surface.
 *
 * @param surfaceView The surfaceView which is being cleared. This should be the same one which was registered earlier.
 * If it isn't, this method is a no-op.
 *
 */
internal object ClearVideoSurfaceViewFunction : (k0_2, SurfaceView?) -> Unit {
    override fun invoke(player: k0_2, surfaceView: SurfaceView?) {
        val playerImpl = player as a0_2
        // Clears the surface only when this view's holder is the one registered (ExoPlayer's public API).
        playerImpl.clearVideoSurfaceView(surfaceView)
    }
}
