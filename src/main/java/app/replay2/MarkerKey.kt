package app.replay2

/** The key of a replayed track's map marker (JalmeLorMapCallbacks): the key TrackMarkerManager keeps its markers by. */
typealias MarkerKey = replaydata.TrackKey
