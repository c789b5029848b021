// app.participants.ParticipantListViewModel (app.replay.ReplaySuspendLambda's paging transform): the participant list
// view model of the DI graph, app.participants2.ParticipantListViewModel.
package app.participants

typealias ParticipantListViewModel = app.participants2.ParticipantListViewModel
