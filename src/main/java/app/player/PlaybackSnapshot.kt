package app.player

import androidx.media3.common.Timeline

/**
 * A player's playback state as app.dispatch.TaskRunnable (type 28) compares and applies it: the
 * timeline, the playing period, the requested start position and the current position (µs).
 */
class PlaybackSnapshot(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: PeriodId,
    @JvmField val requestedPositionUs: Long,
    @JvmField val positionUs: Long,
)
