package app.update

import java.time.ZonedDateTime

import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.shared.data.model.Gender

/**
 * Same fields as ParticipantUpdate without isFollowing, so this type carries no follow state at
 * all.
 */
data class ParticipantUpdateWithoutFollowState(
    val participantId: Long,
    val firstName: String,
    val lastName: String,
    val chipCode: String?,
    val startNumber: String?,
    val start: ZonedDateTime,
    val finishTime: ZonedDateTime?,
    val raceId: Long,
    val raceDistance: Double,
    val currentPosition: Int?,
    val gender: Gender?,
    val state: ParticipantState,
    val positions: Positions?,
    val speed: Double,
    val lastPassing: LastPassing?,
    val isLinkedParticipant: Boolean,
    val gpsEnabled: Boolean?,
    val pausedAt: ZonedDateTime?,
    val tracxPlus: Boolean?
)
