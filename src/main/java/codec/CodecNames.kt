package codec

import androidx.media3.common.Format
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

/** The decompiler's name for media3's MediaCodecInfo (a decoder/encoder and what it supports). */
typealias CodecInfo = androidx.media3.exoplayer.mediacodec.MediaCodecInfo

/** The statics of media3's MediaCodecUtil under the names the app's copies call. */
object CodecUtil {
    /** The MIME type a codec for this format may also be advertised under (Dolby Vision as HEVC/AVC ...), or null. */
    @JvmStatic
    fun getAlternativeMimeType(format: Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

/**
 * MediaCodecUtil's score provider (package-private in media3): the score of one codec for a format; higher sorts
 * first. Written from its implementer (app.ui.listener.MultiActionListener.matches).
 */
fun interface ScoreProvider {
    fun matches(o: Any?): Int
}
