package app.recap

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import app.generated.ComposeUtilsKt
import player.VideoPlayerContent as PlayerVideo

// The lambdas TracxPlusContent names (declared nowhere in the sources; written from that caller:
// R8 merged each with unrelated bodies, told apart by [kind]; only the kinds the sources give are written).

/** Restart of TracxPlusContent.PlusBackground (kind 0) with the captured modifier and the caller's changed flags. */
class ModifierRestart(
    @JvmField val modifier: Modifier,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        PlusBackground(modifier, composer, ComposeUtilsKt.updateChangedFlags(changed or 1))
    }
}

/** Restart of TracxPlusContent.VideoPlayerContent (kind 0) with the captured arguments and changed flags. */
class PlayerRestart(
    @JvmField val player: ExoPlayer?,
    @JvmField val onClick: () -> Unit,
    @JvmField val initializePlayer: () -> Unit,
    @JvmField val releasePlayer: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        VideoPlayerContent(
            player, onClick, initializePlayer, releasePlayer, composer,
            ComposeUtilsKt.updateChangedFlags(changed or 1)
        )
    }
}

/**
 * The recap video card's content (kind 0: TracxPlusContent.VideoPlayer's fixed-height card, the video cropped to
 * fill it; kind 1: VideoPlayerContent's full-width 16:9 card, the video fitted): the player is set up when the content
 * enters the composition and released when it leaves; the player's video shows without controls once there is one.
 */
class PlayerLambda(
    @JvmField val player: ExoPlayer?,
    @JvmField val initializePlayer: () -> Unit,
    @JvmField val releasePlayer: () -> Unit,
    @JvmField val kind: Int,
    @JvmField val marker: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // kind 1's card takes its height from here (a video view measured without a height bound shows 0 px high)
        val content: @Composable () -> Unit = { Box(if (kind == 1) Modifier.fillMaxWidth().aspectRatio(16f / 9f) else Modifier) {
            DisposableEffect(Unit) {
                initializePlayer()
                onDispose { releasePlayer() }
            }
            if (player != null) {
                val resizeMode = if (kind == 0) {
                    AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                } else {
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                }
                PlayerVideo(player, resizeMode, false, null, null, null)
            }
        } }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
