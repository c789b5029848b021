package nu.veldezo.event_core.data.model

/**
 * Whether a participant in this state has no timeline profile to open (TimelineAdapter shows
 * "timeline_no_profile" then): one who did not start has nothing of the race behind it. Written
 * from its one caller; which states count is a guess from the name.
 */
val ParticipantState.hasNoProfile: Boolean
    get() = this == ParticipantState.DID_NOT_START
