package app.metrics

import android.media.metrics.PlaybackSession
import android.media.metrics.TrackChangeEvent
import androidx.annotation.RequiresApi

/** Reports playback metrics to the platform's playback session (API 31+). */
@RequiresApi(31)
open class PlaybackMetricsListener(@JvmField val playbackSession: PlaybackSession) {
    companion object {
        /** Reports a track change of the playback. */
        @JvmStatic
        fun reportTrackChange(listener: PlaybackMetricsListener, event: TrackChangeEvent) {
            listener.playbackSession.reportTrackChangeEvent(event)
        }
    }
}
