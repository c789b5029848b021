package player

import androidx.media3.common.Timeline

/**
 * The application side of a player that app.task2.TaskRunnable (type 27) applies playback info
 * updates to: the pending acknowledgements and reasons, the masked position, the media source
 * holders (one per child timeline) and the current playback info.
 */
open class PlayerController(@JvmField var playbackInfo: PlaybackInfo) {
    /** A media source of the playlist with its current timeline. */
    class MediaSourceHolder(@JvmField var timeline: Timeline)

    @JvmField
    var pendingOperationAcks = 0

    @JvmField
    var pendingDiscontinuityReason = 0

    @JvmField
    var pendingDiscontinuity = false

    @JvmField
    var pendingPlayWhenReadyChangeReason = 0

    @JvmField
    var maskingWindowIndex = -1

    @JvmField
    var maskingWindowPositionMs = 0L

    @JvmField
    val mediaSourceHolders: MutableList<MediaSourceHolder> = ArrayList()

    @JvmField
    val period = Timeline.Period()

    /** The last discontinuity position applied, in microseconds (unset: Long.MIN_VALUE + 1). */
    @JvmField
    var lastDiscontinuityPositionUs = -9223372036854775807L

    /** Takes the new playback info; a reported discontinuity keeps its position. */
    open fun updatePlaybackInfo(
        playbackInfo: PlaybackInfo,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        seekProcessed: Boolean,
        positionDiscontinuity: Boolean,
        positionDiscontinuityReason: Int,
        discontinuityWindowStartPositionUs: Long,
        ignored: Int,
        repeatCurrentMediaItem: Boolean,
    ) {
        this.playbackInfo = playbackInfo
        if (positionDiscontinuity) lastDiscontinuityPositionUs = discontinuityWindowStartPositionUs
    }
}
