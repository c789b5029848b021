package app.video

import android.view.TextureView
import h8.a0_2
import x7.k0_2

/**
 * Clears the video_player's Surface.
 *
 * @param textureView The TextureView which is being cleared. This should be the same one which was registered earlier.
 * If it isn't, this method is a no-op.
 *
 */
internal object ClearVideoTextureViewFunction : (k0_2, TextureView?) -> Unit {
    override fun invoke(player: k0_2, textureView: TextureView?) {
        val playerImpl = player as a0_2
        // Clears the surface only when this is the registered view (ExoPlayer's public API).
        playerImpl.clearVideoTextureView(textureView)
    }
}
