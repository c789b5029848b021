package app.event.model

/**
 * Holds one participant's passings; entries are typed Any? and may be null.
 */
data class ParticipantPassings(
    val participantId: Long,
    val passings: List<Any?>
)
