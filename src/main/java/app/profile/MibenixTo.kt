package app.profile

/**
 * The profile screen's request to open the fan hub (mibenix) of the profile's participant
 * ([participantId]), posted on ProfileViewModel.eventFlowBus when "join mibenix" is clicked
 * (ReceiverActionFunction kind 18). Declared nowhere in the sources; written from its caller.
 */
data class MibenixTo(val participantId: Long)
