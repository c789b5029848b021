package participant

/**
 * The participant screen's view model under the name selection.h1_2 kind 2 imports: participant.detail's
 * ParticipantDetailViewModel (its repository, participant id and events).
 */
typealias ParticipantViewModel = participant.detail.ParticipantDetailViewModel
