package videorenderer

import android.content.Context
import android.os.Handler
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.MediaCodecVideoRenderer
import androidx.media3.exoplayer.video.VideoRendererEventListener

/**
 * The settings of a video renderer as the decompiled renderers factory fills them in (media3's
 * MediaCodecVideoRenderer.Builder keeps them private); [VideoRenderer] builds the renderer from them through the
 * builder's public setters.
 */
class VideoRendererBuilder(val context: Context) {
    @JvmField var codecFactory: MediaCodecSelector? = null
    @JvmField var allowedJoiningTimeMs: Long = 0L
    @JvmField var eventHandler: Handler? = null
    @JvmField var eventListener: VideoRendererEventListener? = null
    @JvmField var maxDroppedFramesToNotify: Int = 0
    @JvmField var built: Boolean = false
}

/** The video renderer of [builder]'s settings. */
fun VideoRenderer(builder: VideoRendererBuilder): MediaCodecVideoRenderer {
    val mediaBuilder = MediaCodecVideoRenderer.Builder(builder.context)
        .setAllowedJoiningTimeMs(builder.allowedJoiningTimeMs)
        .setEventHandler(builder.eventHandler)
        .setEventListener(builder.eventListener)
        .setMaxDroppedFramesToNotify(builder.maxDroppedFramesToNotify)
    builder.codecFactory?.let { mediaBuilder.setMediaCodecSelector(it) }
    return mediaBuilder.build()
}
