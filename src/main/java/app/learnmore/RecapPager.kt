package app.learnmore

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import com.mylaps.eventapp.maratoncdmxtelcel.R

// Written new: the race recap pager's pieces that PagerContent (RecapScreen.kt) places: the pager itself and the
// heights of its top and bottom bars, and the skip button's label.

/** Height of the close header over the pager. */
val TopBarHeight = 56.dp

/** Height of the bar with the skip button, the page dots and the next arrow. */
val BottomBarHeight = 88.dp

/** The skip button's label. */
val skipButtonContent: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.profile_setup_avatar_skip))
}

/**
 * One page per recap tab, as ShortcutPagerContent kind 0 draws them: the recap video (ResultsTab, on the given
 * player, which the page initialises and releases), the race replay (ActivityTab) and the exclusive content
 * (ShortcutsTab).
 */
@Composable
fun RecapPager(
    modifier: Modifier,
    player: ExoPlayer?,
    pagerState: PagerState,
    pagerItems: List<TabItem>,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit,
) {
    HorizontalPager(state = pagerState, modifier = modifier) { page ->
        when (pagerItems[page]) {
            ShortcutsTab -> showExclusiveContent()
            ActivityTab -> showJalmeLor()
            ResultsTab -> showDraveRo(player, initializePlayer, releasePlayer)
        }
    }
}
