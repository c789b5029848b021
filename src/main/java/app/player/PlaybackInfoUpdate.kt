package app.player

/**
 * A playback info update from the playback thread (app.dispatch.TaskRunnable type 28): the
 * operations it acknowledges, whether it carries a position discontinuity, and the new state.
 */
class PlaybackInfoUpdate(@JvmField var playbackInfo: Any?) {
    @JvmField
    var operationAcks = 0

    @JvmField
    var positionDiscontinuity = false

    @JvmField
    var discontinuityReason = 0
}
