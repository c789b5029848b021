/*
 * Builds the full-screen recap pager screen, drawing its children in order so that each one sits
 * above the previous one. The order is a tinted header shape, the pager itself, a close header and
 * a bottom bar. The caller supplies the pager state, the tab items and the video player. The
 * caller also supplies the player's initialize and release callbacks, which are handed straight to
 * RecapPager. Every exit control in the close header and the bottom bar calls the same
 * onSkipClicked callback. What the bottom bar shows depends only on pagerState.currentPage
 * compared with pagerState.pageCount.
 */
package app.learnmore

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import app.billing.CloseHeader
import app.theme.AppColors
import app.theme.LocalThemeColors
import com.mylaps.eventapp.maratoncdmxtelcel.R

private val recapPages = listOf(ResultsTab, ActivityTab, ShortcutsTab)

@Composable
fun PagerContent(
    pagerState: PagerState,
    pagerItems: List<TabItem>,
    player: ExoPlayer?,
    onSkipClicked: () -> Unit,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit,
) {
    // Box stacks its children in declaration order, so moving RecapPager after CloseHeader or the
    // Row would cover those controls.
    Box(modifier = Modifier.fillMaxSize().background(AppColors.recapBackground)) {
        // This image is drawn first so it stays behind the pager. The negative offset pushes part
        // of it past the top-left corner. SrcIn keeps the drawable's shape but fills it with
        // headerTint.
        Image(
            painter = painterResource(R.drawable.header_bg_shape_left),
            contentDescription = "image description",
            modifier = Modifier
                .align(Alignment.TopStart)
                .offset(x = (-100).dp, y = (-130).dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = BlendModeColorFilter(AppColors.headerTint, BlendMode.SrcIn),
        )
        RecapPager(
            Modifier.matchParentSize(),
            player,
            pagerState,
            pagerItems,
            initializePlayer,
            releasePlayer
        )
        // statusBarsPadding is applied before height, so the top bar's TopBarHeight starts below
        // the status bar rather than under it.
        CloseHeader(
            Modifier
                .statusBarsPadding()
                .align(Alignment.TopEnd)
                .height(TopBarHeight)
                .padding(top = 8.dp, end = 16.dp),
            onSkipClicked
        )
        // navigationBarsPadding keeps the bar above the system navigation bar.
        Row(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .navigationBarsPadding()
                .height(BottomBarHeight)
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The two side boxes get equal weight and the same 56dp minimum width, so the dots
            // stay centred even when one side is empty.
            Box(modifier = Modifier.weight(1f).widthIn(min = 56.dp)) {
                // The text button shows on every page except the last. With pageCount 3, pages 0
                // and 1 show it and page 2 does not.
                if (pagerState.currentPage != pagerState.pageCount - 1) {
                    TextButton(onClick = onSkipClicked, content = skipButtonContent)
                }
            }
            Row(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Center
            ) {
                // One dot is drawn per page. The current page's dot uses the theme's
                // searchBackground colour, and the others use colorSwatch01.
                repeat(pagerState.pageCount) { index ->
                    val color =
                        if (pagerState.currentPage == index) LocalThemeColors.current.searchBackground else androidx.compose.ui.graphics.Color(AppColors.colorSwatch01.toULong())
                    // Padding comes before clip and size, so each dot is an 8dp circle with 2dp of
                    // unclipped space on each side, giving 12dp per slot.
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(8.dp)
                    )
                }
            }
            Box(
                modifier = Modifier.weight(1f).widthIn(min = 56.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // This is the opposite test to the skip button. Only the last page shows the arrow
                // button, which also calls onSkipClicked.
                if (pagerState.currentPage == (pagerState.pageCount - 1)) {
                    FloatingActionButton(
                        onClick = onSkipClicked,
                        shape = RoundedCornerShape(16.dp),
                        backgroundColor = LocalThemeColors.current.searchBackground
                    ) {
                        Icon(Icons.Filled.ArrowForward, contentDescription = null)
                    }
                }
            }
        }
    }
}
