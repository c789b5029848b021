package onboardingrole

import nu.veldezo.event_core.data.model.ProfileRole

/**
 * The roles the onboarding role step offers, one toggle each: the app's ProfileRoles under the toggles' names (the
 * role observer, app.screen.ActionDispatcher kind 1, reads the step's role as a ProfileRole and checks the spectator
 * toggle for SUPPORTER and the special-guest toggle for VOLUNTEER).
 */
object UserRole {
    val Participant = ProfileRole.PARTICIPANT
    val SpecialGuest = ProfileRole.VOLUNTEER
    val Spectator = ProfileRole.SUPPORTER
}
