package app.pager

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Callable form of foundation's HorizontalPager for code that passes the composer and the
 * changed/default masks itself (the older 13-argument form, without overscrollEffect, which
 * takes its default). A set bit i of [default] means argument i takes HorizontalPager's default.
 */
object HorizontalPagerBridge {
    @JvmStatic
    fun horizontalPager(
        state: PagerState,
        modifier: Modifier?,
        contentPadding: PaddingValues?,
        pageSize: PageSize?,
        beyondViewportPageCount: Int,
        pageSpacing: Float,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: TargetedFlingBehavior?,
        userScrollEnabled: Boolean,
        reverseLayout: Boolean?,
        key: ((Int) -> Any)?,
        pageNestedScrollConnection: NestedScrollConnection?,
        snapPosition: SnapPosition?,
        pageContent: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        // The page content is a ComposableLambda (composableLambda(...)): a cast to its function type fails
        // Kotlin's arity check on it.
        val content = pageContent as ComposableLambda
        val c: @Composable () -> Unit = {
            HorizontalPager(
                state = state,
                modifier = modifier.takeIf { given(1) } ?: Modifier,
                contentPadding = contentPadding.takeIf { given(2) } ?: PaddingValues(0.dp),
                pageSize = pageSize.takeIf { given(3) } ?: PageSize.Fill,
                beyondViewportPageCount = if (given(4)) beyondViewportPageCount else PagerDefaults.BeyondViewportPageCount,
                pageSpacing = if (given(5)) Dp(pageSpacing) else 0.dp,
                verticalAlignment = verticalAlignment.takeIf { given(6) } ?: Alignment.CenterVertically,
                flingBehavior = flingBehavior.takeIf { given(7) } ?: PagerDefaults.flingBehavior(state = state),
                userScrollEnabled = if (given(8)) userScrollEnabled else true,
                reverseLayout = reverseLayout.takeIf { given(9) } ?: false,
                key = key.takeIf { given(10) },
                pageNestedScrollConnection = pageNestedScrollConnection.takeIf { given(11) }
                    ?: PagerDefaults.pageNestedScrollConnection(state, Orientation.Horizontal),
                snapPosition = snapPosition.takeIf { given(12) } ?: SnapPosition.Start
            ) { page -> content(this, page, currentComposer, 0) }
        }
        // 1 = force: the wrapper holds the arguments, so it must not skip on the caller's flags.
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
