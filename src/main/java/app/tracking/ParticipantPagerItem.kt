/*
 * Renders one page of a pager from a list of TrackingPagerItem values. Participant entries become
 * a ParticipantPagerCard, and elevation entries become an elevation chart 150 dp high. The
 * composable content lambda holds the page logic. invoke casts that lambda to ComposableLambda and
 * calls it with the scope, page, composer and change flags, so this object can be handed over
 * wherever page content is expected as a plain function.
 */
package app.tracking

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.ElevationComposeView
import app.participant.ui.ParticipantItem
import app.participants.ParticipantPagerCard

class ParticipantPagerItem(
    private val items: List<TrackingPagerItem>,
    private val onReset: (Any?) -> Unit,
    private val onParticipantClick: (ParticipantItem) -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    val content: @Composable PagerScope.(page: Int) -> Unit = { page ->
        when (val item = items[page]) {
            is ParticipantItem -> {
                // The click lambda is remembered per callback and item, so recomposition keeps the
                // same instance while neither changes. The card's own argument is ignored, and the
                // item is passed instead.
                val onClick = remember(onParticipantClick, item) {
                    { _: Any? -> onParticipantClick(item) }
                }
                ParticipantPagerCard(
                    participant = item.data.participant,
                    waiting = item.data.waiting,
                    timelineDistanceFromStart = item.data.timelineDistanceFromStart,
                    onClick = onClick,
                )
            }

            is ElevationItem -> {
                // An empty elevation list draws nothing, which leaves that page blank.
                if (item.elevationData.isNotEmpty()) {
                    ElevationComposeView(
                        modifier = Modifier.height(150.dp),
                        data = item.elevationData,
                        participantPositions = item.participantPositions,
                        onReset = onReset,
                    )
                }
            }
        }
    }

    /** The page in its compiled form, as CommonUtils.ParticipantCardPager hands this object to the pager as its page content. */
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, page, composer, changed)
    }
}
