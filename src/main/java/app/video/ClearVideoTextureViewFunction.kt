package app.video

import android.view.TextureView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.Player

/**
 * Clears the video_player's Surface.
 *
 * @param textureView The TextureView which is being cleared. This should be the same one which was registered earlier.
 * If it isn't, this method is a no-op.
 *
 */
internal object ClearVideoTextureViewFunction : (Player, TextureView?) -> Unit {
    override fun invoke(player: Player, textureView: TextureView?) {
        val playerImpl = player as ExoPlayer
        // Clears the surface only when this is the registered view (ExoPlayer's public API).
        playerImpl.clearVideoTextureView(textureView)
    }
}
