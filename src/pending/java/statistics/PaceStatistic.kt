package statistics

import android.content.Context
import app.event.model.ParticipantRecord

/** The average pace statistic of a participant's estimate (ParticipantRecord.formatPaceStatistic), under the name the live page imports. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ParticipantRecord.formatPaceStatistic(context: Context) = this.formatPaceStatistic(context)
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The pace row of the participant statistics: the formatted [value] and its [title]. */
class PaceStatistic(val value: String, val title: String)

/** The average pace so far ("5:07" per km) with its title; null before any distance is covered. */
fun ParticipantRecord.formatPaceStatistic(context: Context): PaceStatistic? {
    val pace = formatted() ?: return null
    return PaceStatistic(pace, context.getString(R.string.participant_detail_statistics_average_pace))
}
