package controls

import androidx.media3.common.Player
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.media3.ui.compose.state.SeekBackButtonState
import androidx.media3.ui.compose.state.SeekForwardButtonState

/*
 * media3-ui-compose's player button states under the names app.dispatch2.FragmentActionLambda (kinds 22, 25, 26: their
 * click handlers) gives them. Their player is a private field with no public getter, so it is read by reflection.
 */
typealias PlayPauseControl = PlayPauseButtonState
typealias SeekBackControl = SeekBackButtonState
typealias SeekForwardControl = SeekForwardButtonState

private fun playerOf(state: Any): Player =
    state.javaClass.getDeclaredField("player").run { isAccessible = true; get(state) as Player }

/** The player this play/pause button drives. */
val PlayPauseButtonState.player: Player
    get() = playerOf(this)

/** The player this seek-back button drives. */
val SeekBackButtonState.player: Player
    get() = playerOf(this)

/** The player this seek-forward button drives. */
val SeekForwardButtonState.player: Player
    get() = playerOf(this)
