package app.update

import java.time.ZonedDateTime

import nu.veldezo.event_core.data.model.LastPassing
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Positions
import nu.veldezo.shared.data.model.Gender

/**
 * Same fields as ParticipantUpdateWithoutFollowState, plus is_following. A null is_following is
 * kept apart from false.
 */
data class ParticipantUpdate(
    val id: Long,
    val first_name: String,
    val last_name: String,
    val chip_code: String?,
    val start_number: String?,
    val start: ZonedDateTime,
    val finish_time: ZonedDateTime?,
    val race_id: Long,
    val race_distance: Double,
    val current_position: Int?,
    val gender: Gender?,
    val state: ParticipantState,
    val positions: Positions?,
    val speed: Double,
    val is_following: Boolean?,
    val last_passing: LastPassing?,
    val is_linked_participant: Boolean,
    val gps_enabled: Boolean?,
    val paused_at: ZonedDateTime?,
    val tracx_plus: Boolean?
)
