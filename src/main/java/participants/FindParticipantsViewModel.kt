package participants

/**
 * The find-participants screen's view model under the name FindParticipantsFragment gives it: the DI graph builds
 * this screen's view model as app.participants.RaceParticipantsViewModel (races and the selected race's
 * participants), so the name stands for that class.
 */
typealias FindParticipantsViewModel = app.participants.RaceParticipantsViewModel
