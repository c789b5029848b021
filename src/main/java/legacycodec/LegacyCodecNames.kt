package legacycodec

import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

/** The decompiler's name for ExoPlayer 2's MediaCodecInfo (the older player the app also carries). */
typealias CodecInfo = com.google.android.exoplayer2.mediacodec.MediaCodecInfo

/** The statics of ExoPlayer 2's MediaCodecUtil under the names the app's copies call. */
object CodecUtil {
    @JvmStatic
    fun getAlternativeMimeType(format: legacymedia.Format): String? = MediaCodecUtil.getAlternativeCodecMimeType(format)
}

/** ExoPlayer 2's MediaCodecUtil score provider (package-private there): the score of one codec; higher sorts first. */
fun interface ScoreProvider {
    fun matches(o: Any?): Int
}
