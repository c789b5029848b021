package nu.veldezo.event_core.data.model

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.fasterxml.jackson.core.h_2
import androidx.navigation.NavDirections
import app.event.model.GpsDisabledStatus
import app.event.model.GpsEnabledStatus
import app.event.model.ParticipantRecord
import app.event.model.PausedStatus
import nu.veldezo.shared.data.model.Gender
import app.ui.util.formatDistance
import app.ui.util.formatDurationText
import app.ui.util.isZeroOrNegative
import app.ui.util.nowUtc
import app.ui.util.toEpochMillis
import app.modules.FollowPinCodeAction
import app.modules.ParticipantDetailBottomSheetAction
import java.time.Duration
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlin.math.max

@JsonClass(generateAdapter = true)
data class Participant(
    val id: Long,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "chip_code") val chipCode: String?,
    @Json(name = "start_number") val startNumber: String?,
    val start: ZonedDateTime,
    @Json(name = "ranking_start") val rankingStart: ZonedDateTime?,
    @Json(name = "finish_time") val finishTime: ZonedDateTime?,
    @Json(name = "race_id") val raceId: Long,
    @Json(name = "race_distance") val raceDistance: Double,
    @Json(name = "current_position") val currentPosition: Int? = null,
    val gender: Gender?,
    val state: ParticipantState,
    val positions: Positions? = null,
    val speed: Double,
    @Json(name = "is_following") val isFollowing: Boolean? = false,
    @Json(name = "is_linked_participant") val isLinkedParticipant: Boolean = false,
    @JvmField
    val profile: ParticipantProfile?,
    val event: ParticipantEvent?,
    val race: Race?,
    @Json(name = "last_passing") val lastPassing: LastPassing?,
    @Json(name = "paused_at") val pausedAt: ZonedDateTime?,
    val order: Int? = null,
    @Json(name = "gps_enabled") val gpsEnabled: Boolean?,
    @Json(name = "can_be_followed") val canBeFollowed: Boolean?,
    @Json(name = "tracx_plus") val tracxPlus: Boolean? = false,
    @Json(name = "fan_hub")
    val mibenixEnabled: Boolean? = false,
    @Json(name = "personal_url")
    val personalUrl: List<ListShortcut> = emptyList(),
    val lastGpsPing: GpsPingEntity? = null,
) {
    /**
     * Zero or negative spans clamp to zero. Did-not-finish and disqualified participants get zero
     * even after the race.
     */
    fun elapsedTime(start: ZonedDateTime, now: ZonedDateTime?): Duration {
        return when (state.raceState) {
            RaceState.BEFORE -> {
                // did not start yet, so got no time.
                Duration.ZERO
            }

            RaceState.DURING -> {
                // racing right now, so the diff between now and start
                val duration = Duration.between(start, now)
                duration.takeUnless { it.isZeroOrNegative() } ?: Duration.ZERO
            }

            RaceState.AFTER -> {
                when (state) {
                    ParticipantState.DID_NOT_FINISH,
                    ParticipantState.DISQUALIFIED,
                    -> Duration.ZERO
                    else -> {
                        // Without a finishTime the clock keeps running up to now.
                        val duration = Duration.between(start, finishTime ?: now)
                        duration.takeUnless { it.isZeroOrNegative() } ?: Duration.ZERO
                    }
                }
            }
        }
    }

    fun formatElapsedTime(): String {
        val now = nowUtc()
        val duration = elapsedTime(start, now)

        return when (state) {
            ParticipantState.DID_NOT_FINISH,
            ParticipantState.DISQUALIFIED,
            -> "--:--:--"

            else -> {
                // Over 1000 hours is shown as zeros, the same as a negative span.
                if (duration.isNegative || duration.toHours() > 1000) {
                    "00:00:00"
                } else {
                    duration.formatDurationText(
                        showHours = true,
                        showMs = state.raceState == RaceState.AFTER,
                    )
                }
            }
        }
    }

    fun formatFinishTime(forPrint: Boolean): String {
        // No finish time yet shows as zeros.
        val finish = finishTime ?: return "00:00:00"
        val elapsedTime = Duration.between(start, finish)

        return if (elapsedTime.isNegative || elapsedTime.toHours() > 1000) {
            "00:00:00"
        } else {
            elapsedTime.formatDurationText(
                showZero = forPrint,
                showMs = true,
            )
        }
    }

    fun formatDistance(context: Context, precision: Int): String {
        return raceDistance.formatDistance(context, showUnit = true, decimalLimit = precision)
    }

    val fullName: String
        get() = "$firstName $lastName"

    /** The full name as the participant list rows call it from Java (ListItemContent: a context and a flag, which leave it unchanged). */
    fun getFullName(context: Context, flags: Int): String = fullName

    fun getMarkerStyle(): h_2 {
        val markerStyle: h_2 =
            GpsDisabledStatus.OFF

        // A null race, or one without GPS timelines, always gets OFF. PAUSED is checked before
        // gpsEnabled, so a paused participant shows paused even with GPS on.
        return race?.hasGpsTimelines?.let { hasMarker ->
            if (!hasMarker) {
                return markerStyle
            }

            when {
                state.raceState == RaceState.BEFORE -> markerStyle
                state.raceState == RaceState.AFTER -> markerStyle
                state == ParticipantState.PAUSED -> PausedStatus.PAUSED
                gpsEnabled == true -> GpsEnabledStatus.ENABLED
                else -> GpsDisabledStatus.DISABLED
            }
        } ?: markerStyle
    }

    /** The marker's GPS status (getMarkerStyle), as the map's marker code reads it. */
    val markerStyle: h_2
        @JvmName("markerStyleValue") get() = getMarkerStyle()

    val initials: String
        get() {
            val firstNameInitial = firstName.trim().firstOrNull() ?: ""
            // Only the first word of the last name gives its initial. Blank names add nothing.
            val lastNameInitial = lastName.trim().split(" ").firstOrNull()?.firstOrNull() ?: ""
            return "$firstNameInitial$lastNameInitial".uppercase()
        }

    /**
     * Returns correct nav direction, depending on if the participant is public or private
     */
    val mapMarker: NavDirections
        get() {
            // A private profile needs a pin code unless it is already followed. A null profile
            // counts as public.
            return if (isFollowing == true || profile?.isPrivate != true) {
                ParticipantDetailBottomSheetAction(id)
            } else {
                FollowPinCodeAction(id)
            }
        }

    /**
     * Returns the current position if the participant has started or finished, otherwise empty.
     */
    val positionText: String
        get() {
            return when (state) {
                ParticipantState.PAUSED,
                ParticipantState.DURING,
                ParticipantState.RESUMED,
                ParticipantState.AFTER,
                ParticipantState.FINISHED,
                -> currentPosition?.toString() ?: ""

                else -> ""
            }
        }

    /** The name lists and the detail screen show: first and last name. */
    fun displayName(): String = fullName

    fun formattedName(): String = fullName

    /**
     * The name as the race-finish dialog shows it (FragmentObserver kind 23); with [withStartNumber] the start number
     * follows in parentheses when there is one. GUESS: the flag's meaning is read from its one caller only.
     */
    fun formattedName(withStartNumber: Boolean): String =
        if (withStartNumber && !startNumber.isNullOrBlank()) "$fullName ($startNumber)" else fullName

    /** The full name and the initials as calls (participant.fullName(), participant.initials()), as the observers read them. */
    fun fullName(): String = fullName

    fun initials(): String = initials

    /** The distance covered, progress and finish estimate of this participant now (see the companion's estimateProgress). */
    fun estimateProgress(): ParticipantRecord = Companion.estimateProgress(this)

    companion object {
        /**
         * The participant with the distance the tracking map measures it against (the selected timing loop's
         * distance from the start, as the progress poll of SuspendTaskRunner task 16 passes it); a null distance
         * keeps the race distance. The compiled call also passes an unused slot and a defaults mask (R8's copy$default).
         */
        @JvmStatic
        fun copyWithDistance(participant: Participant?, unused: Any?, distance: Double?, mask: Int): Participant? =
            participant?.copy(raceDistance = distance ?: participant.raceDistance)

        /**
         * R8's copy$default as app.compare.ComposeLambda calls it: `copyDefault(participant, null, null, 7)`, a copy
         * whose first three values all take their defaults (mask 7 = 1 + 2 + 4), i.e. the participant's own values.
         */
        @JvmStatic
        fun copyDefault(participant: Participant, first: Any?, second: Any?, mask: Int): Participant = participant.copy()

        /**
         * Estimates distance covered, progress and ETA. It starts from whichever is newer: the
         * last timing passing or the last GPS ping.
         */
        fun estimateProgress(
            source: Participant,
            defaultStart: ZonedDateTime = source.start,
            artificialDistanceFromStart: Double? = null,
        ): ParticipantRecord {
            val now = nowUtc()
            val speedMetersPerSecond: Double = source.speed
            val raceDistance: Double = source.raceDistance
            val lastPassing = source.lastPassing
            val lastGpsPing = source.lastGpsPing

            var distanceCompletedEstimated: Double

            // The GPS ping is used only when there is no passing or the ping is strictly newer.
            val useGpsPing = lastGpsPing != null &&
                (lastPassing == null || lastGpsPing.timestamp.isAfter(lastPassing.passingTime))

            val timeElapsedSeconds = if (useGpsPing) {
                val diff =
                    max(0L, now.toEpochMillis() - (lastGpsPing?.timestamp ?: defaultStart).toEpochMillis())
                // Whole seconds; millisecond remainders are truncated.
                TimeUnit.MILLISECONDS.toSeconds(diff)
            } else {
                // Time since the passing, minus its delayedTime, clamped at zero. Example: passing
                // at 10:00:00, now 10:05:00, delay 60 s gives 240 s.
                val diff =
                    now.toEpochMillis() - (lastPassing?.passingTime ?: defaultStart).toEpochMillis() -
                            (lastPassing?.delayedTime?.toMillis() ?: 0)
                TimeUnit.MILLISECONDS.toSeconds(
                    max(0L, diff),
                )
            }

            // no need to calculate GPS estimates if the distances left is the same as race distance,
            // player has not started yet. or the normal calculation if the distances left is 0 or if
            // player reached finish.
            when (source.state.raceState) {
                RaceState.BEFORE -> {
                    distanceCompletedEstimated = 0.0
                }
                RaceState.DURING -> {
                    distanceCompletedEstimated = if (useGpsPing) {
                        minOf(lastGpsPing?.distanceFromStart ?: 0.0, raceDistance)
                    } else {
                        // artificialDistanceFromStart replaces the speed-based part but is still
                        // added to the passing distance. Example: passing at 5000 m, plus 240 s at
                        // 3 m/s, gives 5720 m, capped at raceDistance.
                        val distanceFromSpeed = artificialDistanceFromStart
                            ?: (timeElapsedSeconds * speedMetersPerSecond)
                        val candidateDistance = (lastPassing?.distanceFromStart ?: 0.0) + distanceFromSpeed
                        minOf(candidateDistance, raceDistance)
                    }
                }
                RaceState.AFTER -> {
                    distanceCompletedEstimated = raceDistance
                }
            }

            // A raceDistance of 0 makes this NaN.
            val progress = (distanceCompletedEstimated / raceDistance).toFloat()

            val remainingDistance = raceDistance - distanceCompletedEstimated
            val remainingSeconds = if (useGpsPing) {
                // A GPS speed that is zero or missing gives zero remaining seconds instead of a
                // division.
                if ((lastGpsPing?.speed ?: 0f) > 0f) {
                    val speed = (lastGpsPing?.speed ?: 1f).toDouble()
                    remainingDistance / speed
                } else {
                    0.0
                }
            } else {
                // The same zero fallback applies when the participant speed is not positive.
                if (speedMetersPerSecond > 0) remainingDistance / speedMetersPerSecond else 0.0
            }

            // Uses the system default zone, unlike nowUtc above. Fractional seconds are dropped by
            // toLong.
            val etaTime = ZonedDateTime.now().plusSeconds(remainingSeconds.toLong())

            return ParticipantRecord(
                participant = source,
                progress = progress,
                distanceCompletedEstimated = distanceCompletedEstimated,
                distanceTotal = source.raceDistance,
                distanceLeftEstimatedInSeconds = remainingSeconds.toLong(),
                estimatedEta = etaTime,
                elapsedTotalInSeconds = timeElapsedSeconds,
            )
        }
    }

    /**
     * The live progress while the race runs: an estimate now and then one every second. The
     * timeline cards collect it while they are resumed and cancel it when recycled.
     */
    fun progressFlow(): kotlinx.coroutines.flow.Flow<ParticipantRecord> = kotlinx.coroutines.flow.flow {
        while (true) {
            emit(estimateProgress())
            kotlinx.coroutines.delay(1000L)
        }
    }

    /** Written new: whether the participant may be followed (can_be_followed), under the name the participant detail's mapper reads. */
    val isFollowable: Boolean?
        get() = canBeFollowed

    /** Written new: the current position (current_position), under the name the compare lists' filters read (SuspendStepper). */
    val position: Int?
        get() = currentPosition

    /** Written new: whether Mibenix is on for this participant (mibenixEnabled, null as off), as SuspendStepper kind 18 reads it. */
    val mibenixActive: Boolean
        get() = mibenixEnabled == true
    // Written new: what the finished page's header (app.coroutines.FragmentObserver kind 10) reads.

    /** Whether this is the signed-in user's own (linked) participant (is_linked_participant). */
    val isOwn: Boolean
        get() = isLinkedParticipant

    /** Whether the participant has a Mibenix (fan_hub); null when unknown. */
    val hasMibenix: Boolean?
        get() = mibenixEnabled

    /** The start time (start), under the name the header's start time line reads. */
    val startTime: ZonedDateTime
        get() = start

    /** The race time as the participant row shows it (app.participants.ParticipantItemContent): the elapsed time, up to the finish. */
    fun formatTime(): String = formatElapsedTime()

    /** The participant's event (event), under the name the participant list's click (ProfileSetupCallback kind 23) reads. */
    val participantEvent: ParticipantEvent?
        get() = event

    /**
     * Whether the participant sheet shows its extra compose content, the mibenix header and card (SwitchCallable
     * kind 22 fills the sheet's compose slot with ParticipantHeaderLambda when this is true): mibenixEnabled.
     */
    val hasExtraContent: Boolean?
        get() = mibenixEnabled
}
