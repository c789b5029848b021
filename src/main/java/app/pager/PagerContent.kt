package app.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.util3.CommonUtils

/**
 * The participant card pager under the name the recap's ComposeBranchLambda (kind 2, the pager's restart lambda)
 * calls it by (declared nowhere in the sources): CommonUtils.ParticipantCardPager, in its compiled composable form.
 */
object PagerContent {
    @Suppress("UNCHECKED_CAST")
    fun show(
        participants: List<*>?,
        pagerState: PagerState,
        onParticipantCardClick: (Any?) -> Unit,
        onMarkerClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = CommonUtils.ParticipantCardPager(
        participants as List<Any?>?, pagerState, onParticipantCardClick, onMarkerClick, composer, changed
    )
}
