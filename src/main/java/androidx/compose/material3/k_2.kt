package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer
import app.generated.ComposeUtilsKt
import app.recap.VideoPlayer

/**
 * R8 name androidx.compose.material3.k_2 (an app restart lambda R8 merged into this package; declared nowhere
 * in the sources, written from its caller): recomposes a composable with the arguments it captured
 * and its caller's changed flags. [kind] is the R8 selector; the only kind the sources give is 2
 * (TracxPlusContent.VideoPlayer).
 */
class k_2(
    @JvmField val modifier: Modifier,
    @JvmField val player: ExoPlayer?,
    @JvmField val onClick: () -> Unit,
    @JvmField val initializePlayer: () -> Unit,
    @JvmField val releasePlayer: () -> Unit,
    @JvmField val changed: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        VideoPlayer(
            modifier, player, onClick, initializePlayer, releasePlayer, composer,
            ComposeUtilsKt.updateChangedFlags(changed or 1)
        )
    }
}
