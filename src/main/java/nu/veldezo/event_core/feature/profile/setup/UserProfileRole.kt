package nu.veldezo.event_core.feature.profile.setup

/**
 * Written new: the role a profile-setup step reports to ProfileSetupFragment in its
 * SELECTED_PROFILE_ROLE_RESULT bundle (the start-number step reports Participant when it is skipped).
 */
enum class UserProfileRole {
    Participant,
}
