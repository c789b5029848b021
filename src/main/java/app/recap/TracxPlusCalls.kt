package app.recap

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.media3.exoplayer.ExoPlayer

/**
 * The TracxPlus banner's parts (this package's SignupSection and VideoPlayer, which take the composer as their last
 * arguments, as the compiled code calls them) under the names and argument names app.ui.list.SponsorUiHelpers calls
 * them by (its TracxPlusContent): each passes the current composer, with no change information.
 */
object TracxPlusCalls {
    @Composable
    fun SignupSection(modifier: Modifier, isPremium: Boolean, onSignupClick: () -> Any?, onCompareClick: () -> Any?) {
        app.recap.SignupSection(modifier, isPremium, { onSignupClick() }, { onCompareClick() }, currentComposer, 0, 0)
    }

    @Composable
    fun VideoPlayer(player: ExoPlayer, modifier: Modifier, draveRoClick: () -> Any?, onPlay: () -> Any?, onPause: () -> Any?) {
        app.recap.VideoPlayer(modifier, player, { draveRoClick() }, { onPlay() }, { onPause() }, currentComposer, 0)
    }
}
