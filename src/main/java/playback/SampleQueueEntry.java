package playback;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.SampleQueue;

/**
 * A sample queue of a progressive media period with the DRM session it holds, the dispatcher a
 * release reports to, and its current format.
 */
public final class SampleQueueEntry {
    public final SampleQueue queue;

    public DrmSession drmSession;

    public DrmSessionEventListener.EventDispatcher eventDispatcher;

    public Format format;

    public SampleQueueEntry(SampleQueue queue) {
        this.queue = queue;
    }

    public void reset(boolean resetUpstreamFormat) {
        queue.reset(resetUpstreamFormat);
    }
}
