/*
 * Fills a countdown on the fragment: the whole-day count goes into daysLeft with a plural unit
 * label, and what remains of the start duration goes into timeLeft. The hours, minutes, seconds
 * and nanoseconds arguments are not read.
 */
package vallebex

import com.mylaps.eventapp.maratoncdmxtelcel.R
import java.time.Duration
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import app.ui.util.formatDurationText

class DaysLeftUpdater(
    val finish: ParticipantDetailBeforeFragment,
    val onStart: Duration,
) :
    (Long, Int, Int, Int, Int) -> Unit {
    override fun invoke(
        days: Long,
        hours: Int,
        minutes: Int,
        seconds: Int,
        nanoseconds: Int,
    ) {
        val binding = finish.binding
        binding.daysLeft.setText(days.toString())
        binding.daysUnit.setText(
            finish.getResources().getQuantityString(
                R.plurals.general_unit_days,
                (days.toInt()),
            ),
        )
        // Removes whole days from the start duration, e.g. a start of 3 days 5 hours with days = 3
        // leaves 5 hours.
        val durationLeft = onStart.minusDays(days)
        binding.timeLeft.setText(formatDurationText(durationLeft, false, false, null))
    }
}
