package mapdata

/** A participant's estimated position in the race (Participant.estimateProgress()), under the name the detail view model's marker builder takes it by. */
typealias RaceProgress = app.event.model.ParticipantRecord
