package participants

/**
 * The race participants' view model under the name its race-id observer (profile.setup.ProfileSetupCallback kind 21)
 * casts it to: RaceParticipantsViewModel hands itself to that kind.
 */
typealias ParticipantSelectionViewModel = app.participants.RaceParticipantsViewModel
