package app.tracking

import app.event.model.ParticipantRecord
import nu.veldezo.event_core.data.model.Participant

/**
 * Passing information of a participant.
 *
 * @property participant The participant this information belongs to
 * @property participantStats Statistics of the participant, may be null
 * @property isWaiting Whether the participant is waiting
 * @property timelineDistanceFromStart Distance from the start on the timeline
 */
data class ParticipantPassingInfo(
    val participant: Participant,
    val participantStats: ParticipantRecord?,
    val isWaiting: Boolean,
    val timelineDistanceFromStart: Double,
)
