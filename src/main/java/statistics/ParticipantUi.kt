package statistics

import android.content.Context
import app.event.model.ParticipantRecord

/**
 * The participant detail's formatting call under the holder name the share card (ShareResultCollector) calls it by
 * (ParticipantUi.formatPaceStatistic(record, context)); participant.detail.ParticipantUi is a file facade of
 * composables, which Kotlin cannot name, so the caller imports this one.
 */
object ParticipantUi {
    fun formatPaceStatistic(record: ParticipantRecord, context: Context): participant.detail.ParticipantStatAverageSpeedPace? =
        record.formatPaceStatistic(context)
}
