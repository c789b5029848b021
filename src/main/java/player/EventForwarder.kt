// Written from its caller (androidx.camera.core.f0_2, an R8-merged runnable: kinds 12/25/else are media3 media-source events posted to the analytics side); no library class was found for it.
package player

import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaSourceEventListener

/** Kind 12: forwards a media-source event (window index, period) to its owner's analytics collector. */
class EventForwarder(@JvmField val owner: Owner) {
    class Owner(@JvmField val analyticsCollector: Any?)
}

/**
 * The media-source event f0_2 posts (kinds 12/25/else): the downstream format change of the period's load
 * (MediaSourceEventListener.onDownstreamFormatChanged; GUESS among the listener's (window, period, load data) events).
 */
fun MediaSourceEventListener.onMediaEvent(windowIndex: Int, periodId: MediaPeriodId?, loadData: MediaLoadData?) {
    if (loadData != null) onDownstreamFormatChanged(windowIndex, periodId, loadData)
}
