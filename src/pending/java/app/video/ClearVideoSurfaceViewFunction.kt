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
        playerImpl.L()
        val holder = surfaceView?.holder
        playerImpl.L()
        // Compared by identity: only the exact holder stored in T triggers e(), and a null view
        // never does.
        if (holder != null && holder === playerImpl.T) {
            playerImpl.e()
        }
    }
}
