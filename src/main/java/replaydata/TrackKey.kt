package replaydata

/**
 * Declared nowhere in the sources; written from ReplayViewModel: the key of one replayed track (the participant's
 * id) in the replay map controller's job and marker maps.
 */
data class TrackKey(val id: Long)
