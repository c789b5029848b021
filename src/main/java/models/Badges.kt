package models

/**
 * The badge a participant card shows (ContentLambda's participant card): followed first, then a
 * highlighted profile, else the default. Declared nowhere in the sources; written from its caller.
 */
sealed class ParticipantBadge

object FollowedBadge : ParticipantBadge()

object ProfileBadge : ParticipantBadge()

object DefaultBadge : ParticipantBadge()
