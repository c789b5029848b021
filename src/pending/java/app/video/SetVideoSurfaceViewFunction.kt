package app.video

import app.dispatch3.b_2
import android.view.SurfaceView
import h8.a0_2
import u8.h_2
import x7.k0_2

/**
 * Sets a [SurfaceView] as the video surface view of the player.
 */
internal object SetVideoSurfaceViewFunction : (k0_2, SurfaceView?) -> Unit {
    override fun invoke(player: k0_2, view: SurfaceView?) {
        // Throws ClassCastException if the player is not an a0_2.
        val playerImpl = player as a0_2
        val callback = playerImpl.y
        playerImpl.L()
        if (view is h_2) {
            // This view type supplies its own video surface
            playerImpl.z()
            playerImpl.U = view
            val message = playerImpl.f(playerImpl.z)
            b_2.i(!message.f)
            message.c = 10000
            val videoView = playerImpl.U
            b_2.i(!message.f)
            message.d = videoView
            message.b()
            playerImpl.U.a.add(callback)
            // This branch passes the view's own videoSurface to F, not the holder's surface.
            playerImpl.F(playerImpl.U.videoSurface)
            val holder = view.holder
            // V is false here and true in the plain-holder branch below.
            playerImpl.V = false
            playerImpl.T = holder
            holder.addCallback(callback)
            val surface = playerImpl.T.surface
            if (surface != null && surface.isValid) {
                val surfaceFrame = playerImpl.T.surfaceFrame
                playerImpl.w(surfaceFrame.width(), surfaceFrame.height())
            } else {
                // Without a valid surface the size is reported as 0 x 0.
                playerImpl.w(0, 0)
            }
        } else {
            val holder = view?.holder
            playerImpl.L()
            // A null view has no holder, so it goes through e() alone.
            if (holder == null) {
                playerImpl.e()
            } else {
                playerImpl.z()
                playerImpl.V = true
                playerImpl.T = holder
                holder.addCallback(callback)
                val surface = holder.surface
                if (surface != null && surface.isValid) {
                    playerImpl.F(surface)
                    val surfaceFrame = holder.surfaceFrame
                    playerImpl.w(surfaceFrame.width(), surfaceFrame.height())
                } else {
                    playerImpl.F(null)
                    playerImpl.w(0, 0)
                }
            }
        }
    }
}
