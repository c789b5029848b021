package app.event.model

/**
 * Holds one participant's passings (the replay passings of the API).
 */
data class ParticipantPassings(
    val participantId: Long,
    val passings: List<nu.veldezo.event_core.data.model.ReplayPassing>
)
