@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package pager

import androidx.compose.foundation.pager.DefaultPositionThreshold
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.unit.Dp

/**
 * The pager names of app.lambda.DispatchLambda kind 8, a copy of foundation's calculateFinalSnappingBound
 * (PagerSnapLayoutInfoProvider): SnapPagerState is foundation's PagerState, layoutInfo() its layoutInfo,
 * pageSpan() its internal pageSizeWithSpacing, PagerThresholds.distance foundation's internal
 * DefaultPositionThreshold (56 dp).
 */
typealias SnapPagerState = PagerState

fun PagerState.layoutInfo(): PagerLayoutInfo = layoutInfo

fun PagerState.pageSpan(): Float = pageSizeWithSpacing.toFloat()

object PagerThresholds {
    val distance: Dp get() = DefaultPositionThreshold
}
