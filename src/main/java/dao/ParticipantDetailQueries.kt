package dao

/** The participant detail view model's Room query bodies under the names it builds them by. */
typealias LivePassingQuery = app.db.LivePassingLoader // live_passing of one participant (kind 0)
typealias ParticipantSplitQuery = app.db.ParticipantSplitsQuery // participant_splits of one participant
