@file:JvmName("PlayerControls")

package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Forward10
import androidx.compose.material.icons.filled.Replay10
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.media3.common.Player
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import androidx.media3.ui.compose.state.rememberSeekBackButtonState
import androidx.media3.ui.compose.state.rememberSeekForwardButtonState
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * Declared nowhere in the sources: the video player's three control buttons, whose restart lambda is
 * app.layout.ComposableLambda (kind 0 the play/pause button, 1 seek back, any other seek forward; each called with
 * the player and a modifier). Written from that caller onto media3-ui-compose's button states, whose
 * click handlers app.dispatch2.FragmentActionLambda kinds 22/25/26 copy; no library composable has these names.
 */

/** Play or pause: shows play while the player would not play, pause otherwise; disabled while the player cannot. */
@Composable
fun PlayerActionButton(player: Player, modifier: Modifier) {
    val state = rememberPlayPauseButtonState(player)
    IconButton(onClick = { state.onClick() }, modifier = modifier, enabled = state.isEnabled) {
        // the state's word under its icon (the tint gives both placeholders one colour)
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(if (state.showPlay) R.drawable.ic_play else R.drawable.ic_pause), contentDescription = null)
            Text(stringResource(if (state.showPlay) R.string.general_play else R.string.general_pause))
        }
    }
}

/** Seeks back by the player's seek-back increment. */
@Composable
fun SeekBackButton(player: Player, modifier: Modifier) {
    val state = rememberSeekBackButtonState(player)
    IconButton(onClick = { state.onClick() }, modifier = modifier, enabled = state.isEnabled) {
        Icon(Icons.Filled.Replay10, contentDescription = null)
    }
}

/** Seeks forward by the player's seek-forward increment. */
@Composable
fun SeekForwardButton(player: Player, modifier: Modifier) {
    val state = rememberSeekForwardButtonState(player)
    IconButton(onClick = { state.onClick() }, modifier = modifier, enabled = state.isEnabled) {
        Icon(Icons.Filled.Forward10, contentDescription = null)
    }
}
