package map

/** The participant's live record the fan hub's map follows (MibenixTabStateLoader.record), as DataLoadSuspendLambda names it. */
typealias MapState = app.event.model.ParticipantRecord
