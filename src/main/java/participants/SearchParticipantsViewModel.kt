package participants

/**
 * The search-participants screen's view model under the name SearchParticipantsFragment gives it: the DI graph
 * builds this screen's view model as app.participantsearch.ParticipantSearchViewModel (participant repository and
 * analytics tracker), so the name stands for that class.
 */
typealias SearchParticipantsViewModel = app.participantsearch.ParticipantSearchViewModel
