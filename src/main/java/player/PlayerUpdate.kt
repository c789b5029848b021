package player

/**
 * One playback info update from the playback thread (app.task2.TaskRunnable type 27): how many
 * operations it acknowledges, whether it carries a position discontinuity or a play-when-ready
 * change, and the new playback info.
 */
class PlayerUpdate(@JvmField val playbackInfo: PlaybackInfo) {
    @JvmField
    var operationAcks = 0

    @JvmField
    var positionDiscontinuity = false

    @JvmField
    var discontinuityReason = 0

    @JvmField
    var hasPlayWhenReadyChangeReason = false

    @JvmField
    var playWhenReadyChangeReason = 0
}
