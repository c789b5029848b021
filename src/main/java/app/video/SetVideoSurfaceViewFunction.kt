package app.video

import android.view.SurfaceView
import h8.a0_2
import x7.k0_2

/**
 * Sets a [SurfaceView] as the video surface view of the player.
 */
internal object SetVideoSurfaceViewFunction : (k0_2, SurfaceView?) -> Unit {
    override fun invoke(player: k0_2, view: SurfaceView?) {
        // Throws ClassCastException if the player is not an a0_2.
        val playerImpl = player as a0_2
        // ExoPlayer's public API: a spherical view supplies its own video surface, any other view its holder's.
        playerImpl.setVideoSurfaceView(view)
    }
}
