package app.event.model

import android.content.Context
import app.ui.util.formatDistance
import app.ui.util.formatShortTime
import java.time.ZonedDateTime
import app.ui.util.formatDistance
import participant.detail.ParticipantStatAverageSpeedPace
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

    /**
     * The average pace so far as the race recap shows it: minutes and seconds per kilometre ("5:07"), from the
     * time since the start and the estimated distance covered (metres); null before any distance is covered.
     */
    fun formatted(): String? {
        if (distanceCompletedEstimated <= 0.0) return null
        val secondsPerKm = (secondsSinceStart / (distanceCompletedEstimated / 1000.0)).toLong()
        return "%d:%02d".format(secondsPerKm / 60, secondsPerKm % 60)
    }

    /** Seconds since the participant's start, up to the finish once finished (Participant.elapsedTime). */
    private val secondsSinceStart: Long
        get() = participant.elapsedTime(participant.start, app.ui.util.nowUtc()).seconds

    /** Seconds since the last passing or GPS ping the estimate starts from (the map's offline check reads it). */
    val elapsedSeconds: Long
        get() = elapsedTotalInSeconds

    /**
     * The distance covered in the user's distance unit ("5.7 km"): [distance] (metres) where the caller
     * knows it (the timeline distance while the participant waits), else the estimated distance.
     */
    fun formatDistance(context: Context, distance: Double? = null): String =
        (distance ?: distanceCompletedEstimated).formatDistance(context)

    /** The covered part of the race in whole percent, as the profile card's progress ring (max 100) takes it. */
    fun estimateProgress(): Int = percent
    /** The estimated distance covered (metres): the x position of the participant's marker on the elevation chart. */
    val distance: Double
        get() = distanceCompletedEstimated

    // Written new: the formatted statistics the participant pages put in their stats grid
    // (StatsUpdateCallback on the live page, ParticipantDetailObserver on the finished page).

    /** The average pace as the stats grid shows it (null before any distance is covered). */
    fun formatPaceStatistic(context: android.content.Context): ParticipantStatAverageSpeedPace? =
        formatted()?.let {
            ParticipantStatAverageSpeedPace(
                context.getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.participant_detail_statistics_average_pace), it
            )
        }

    /** The estimated finish, as a local time of day (HH:mm). */
    fun formatExpectedFinishTime(): String =
        estimatedEta.withZoneSameInstant(java.time.ZoneId.systemDefault()).format(java.time.format.DateTimeFormatter.ofPattern("HH:mm"))

    /** The time since the start (to the finish once finished) as H:MM:SS. */
    fun formatFinishTime(): String =
        "%d:%02d:%02d".format(secondsSinceStart / 3600, secondsSinceStart % 3600 / 60, secondsSinceStart % 60)

    /**
     * Written new: the time as the participant row shows it (app.participants.ParticipantItemContent),
     * H:MM:SS of [seconds] where the caller knows them, else of the elapsed time (as [formatDistance] takes its distance).
     */
    fun formatTime(context: Context, seconds: Long? = null): String {
        val total = seconds ?: elapsedTotalInSeconds
        return "%d:%02d:%02d".format(total / 3600, total % 3600 / 60, total % 60)
    }

    /** The estimated distance covered (metres) along the race's timeline, where the live map places the participant's marker. */
    val timelineDistance: Double
        get() = distanceCompletedEstimated

    /**
     * Written new: the label of the fan hub map's progress bar (MibenixTabStateLoader puts it in the
     * map state as recordName): the distance covered, as [formatDistance] gives it.
     */
    fun formatName(context: Context, distance: Double? = null): String = formatDistance(context, distance)

    /** The covered fraction of the race (0 to 1), the fan hub map's progress bar (MibenixTabStateLoader: recordScale). */
    @JvmField
    val scale: Float = progress
}
