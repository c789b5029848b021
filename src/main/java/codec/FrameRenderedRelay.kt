package codec

import android.media.MediaCodec
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter

/**
 * The platform codec's frame-rendered listener that hands each rendered frame on to the media3
 * adapter's listener, with the adapter as the source (media3's synchronous codec adapter).
 */
class FrameRenderedRelay(
    private val adapter: MediaCodecAdapter,
    private val listener: MediaCodecAdapter.OnFrameRenderedListener,
    private val kind: Int,
) : MediaCodec.OnFrameRenderedListener {
    override fun onFrameRendered(codec: MediaCodec, presentationTimeUs: Long, nanoTime: Long) {
        listener.onFrameRendered(adapter, presentationTimeUs, nanoTime)
    }
}
