package player

import androidx.media3.common.Timeline
import androidx.media3.exoplayer.source.MediaSource

/** A player's playback state as the merged player update (app.task2.TaskRunnable type 27) reads it. */
class PlaybackInfo(
    @JvmField val timeline: Timeline,
    @JvmField val periodId: MediaSource.MediaPeriodId,
    /** Where playback of the period was requested to start, in microseconds. */
    @JvmField val startPositionUs: Long,
    /** The current position in the period, in microseconds. */
    @JvmField val positionUs: Long,
)
