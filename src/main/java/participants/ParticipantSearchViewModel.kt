package participants

/** The participant search's view model under the name ProfileSetupCallback kind 24 imports it by. */
typealias ParticipantSearchViewModel = app.participantsearch.ParticipantSearchViewModel
