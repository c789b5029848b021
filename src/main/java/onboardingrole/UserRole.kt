package onboardingrole

/** The roles the onboarding role step offers, one toggle each. */
enum class UserRole {
    Participant,
    SpecialGuest,
    Spectator,
}
