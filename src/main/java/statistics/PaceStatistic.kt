package statistics

import android.content.Context
import app.event.model.ParticipantRecord

/** The average pace statistic of a participant's estimate (ParticipantRecord.formatPaceStatistic), under the name the live page imports. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun ParticipantRecord.formatPaceStatistic(context: Context) = this.formatPaceStatistic(context)
