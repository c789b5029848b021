package app.ui.listener

import android.media.Image
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy
import androidx.media3.common.PlaybackException
import tracking.EventContext

/** The constructor marker of MultiActionListener's second constructor (its value is never read). */
class AnalyticsSession

/**
 * The playback metrics a media metrics listener gathers (media3's MediaMetricsListener keeps them private): the
 * error not yet reported, and the dropped and played video frames. Written from its caller (MultiActionListener.invoke).
 */
open class MetricsListener {
    @JvmField var pendingPlayerError: PlaybackException? = null
    @JvmField var droppedFrames: Int = 0
    @JvmField var playedFrames: Int = 0
}

/** ImageReaderProxy.acquireNextImage under the name this package's listener calls. */
fun ImageReaderProxy.acquireImage(): ImageProxy? = acquireNextImage()

/** ImageProxy.getImage under its R8 name. */
fun ImageProxy.m(): Image? = image

/** The decoder counters' dropped output buffers. */
val androidx.media3.exoplayer.DecoderCounters.droppedBuffers: Int get() = droppedBufferCount

/** The decoder counters' rendered output buffers. */
val androidx.media3.exoplayer.DecoderCounters.renderedBuffers: Int get() = renderedOutputBufferCount

/** Whether the codec supports the format (the boolean, the performance check of older releases, is not used by media3's public check). */
fun androidx.media3.exoplayer.mediacodec.MediaCodecInfo.isFormatSupported(format: androidx.media3.common.Format, checkPerformance: Boolean): Boolean =
    isFormatSupported(EventContext.context, format)

/** Whether the codec works for the format (media3's isFormatFunctionallySupported). */
fun androidx.media3.exoplayer.mediacodec.MediaCodecInfo.isFormatFunctional(format: androidx.media3.common.Format): Boolean =
    isFormatFunctionallySupported(EventContext.context, format)

/** ExoPlayer 2's format check (its boolean overload, the performance check, is private; the public check is the full one). */
fun com.google.android.exoplayer2.mediacodec.MediaCodecInfo.isFormatSupported(format: com.google.android.exoplayer2.Format, checkPerformance: Boolean): Boolean =
    isFormatSupported(format)
