package app.event.model

import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Participant

/**
 * A participant with the progress estimated from the last passing or GPS ping
 * (Participant.estimateProgress): progress is the covered fraction of the race distance.
 */
data class ParticipantRecord(
    val participant: Participant,
    val progress: Float,
    val distanceCompletedEstimated: Double,
    val distanceTotal: Double,
    val distanceLeftEstimatedInSeconds: Long,
    val estimatedEta: ZonedDateTime,
    val elapsedTotalInSeconds: Long,
) {
    /** The covered part of the race in whole percent (0 to 100), as the progress rings show it. */
    val percent: Int
        get() = (progress * 100).toInt()
}
