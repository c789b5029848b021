package subtitle

import androidx.media3.common.Format

/** Creates the subtitle decoder for a track's format (the role of media3's SubtitleDecoderFactory). */
interface DecoderFactory {
    fun createSubtitleDecoder(p: Format): SubtitleDecoder
}
