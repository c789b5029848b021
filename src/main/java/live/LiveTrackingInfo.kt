package live

/**
 * Written new: the participant detail's tracking value under the name its mapper (ParticipantDetailFlows kind 2)
 * reads it by: the estimated progress the page refreshes (selection.q_2 kind 4, Participant.estimateProgress), a
 * ParticipantRecord, which ParticipantPassingInfo carries as its stats.
 */
typealias LiveTrackingInfo = app.event.model.ParticipantRecord
