package app.generated

import android.widget.TextView
import app.ui.compose2.TimelineViewHolder
import java.time.Duration
import java.time.ZonedDateTime
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The timeline header's countdown (kind 2, TimelineHeaderAdapter): once a second it writes the days,
 * hours, minutes and seconds left until date into the counter row (ProfileBinding variant 1: days in
 * primaryText, hours in thirdView, minutes in firstView, seconds in fourthView) and ends at zero.
 * Written from its one caller; completion is R8's continuation slot and unused.
 */
class CountdownCoroutine(
    private val kind: Int,
    private val date: ZonedDateTime,
    private val holder: TimelineViewHolder,
    private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val left = Duration.between(ZonedDateTime.now(), date).let { if (it.isNegative) Duration.ZERO else it }
            val seconds = left.seconds
            holder.binding.primaryText.text = (seconds / 86400).toString()
            (holder.binding.thirdView as TextView).text = (seconds / 3600 % 24).toString()
            (holder.binding.firstView as TextView).text = (seconds / 60 % 60).toString()
            (holder.binding.fourthView as TextView).text = (seconds % 60).toString()
            if (left.isZero) break
            delay(1000L)
        }
    }
}
