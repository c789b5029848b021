package app.player

import androidx.media3.common.Timeline

/**
 * The application side of a player that app.dispatch.TaskRunnable (type 28) applies playback info
 * updates to: pending acknowledgements and discontinuity, the masked position, one period holder
 * (a MediaSourceEntry) per child timeline, and the current playback state.
 */
open class PlayerController(@JvmField var playbackState: PlaybackSnapshot) {
    @JvmField
    var pendingAckCount = 0

    @JvmField
    var pendingReason = 0

    @JvmField
    var hasPendingDiscontinuity = false

    @JvmField
    var maskingWindowIndex = -1

    @JvmField
    var maskingPositionMs = 0L

    @JvmField
    val periodHolders: MutableList<Any?> = ArrayList()

    @JvmField
    val period = Timeline.Period()

    /** The last discontinuity position applied (µs; -9223372036854775807 when unset). */
    @JvmField
    var lastDiscontinuityPositionUs = -9223372036854775807L

    /** Takes the new state; a reported discontinuity keeps its position. */
    open fun updatePlaybackState(
        snapshot: PlaybackSnapshot,
        timelineChangeReason: Int,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        discontinuityPositionUs: Long,
        ignored: Int,
    ) {
        playbackState = snapshot
        if (positionDiscontinuity) lastDiscontinuityPositionUs = discontinuityPositionUs
    }
}
