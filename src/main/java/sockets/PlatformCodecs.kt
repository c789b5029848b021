package sockets

import android.media.MediaCodecInfo

/** The platform's codec list as the player queries it (the role of media3's MediaCodecListCompat). */
interface PlatformCodecs {
    fun getCodecCount(): Int
    fun getCodecInfo(index: Int): MediaCodecInfo
    fun isSecurePlaybackSupported(mimeType: String, s: String, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean
    fun isTunneledSupported(s: String, codecCapabilities: MediaCodecInfo.CodecCapabilities?): Boolean
}
