package subtitle

import androidx.media3.extractor.text.SimpleSubtitleDecoder
import androidx.media3.extractor.text.SubtitleParser

/**
 * A subtitle decoder that runs a media3 SubtitleParser over each sample (what media3's package-private
 * DelegatingSubtitleDecoder does); the format decoders the player's decoder factory creates are built on it.
 */
open class ParserDecoder(name: String, private val parser: SubtitleParser) : SimpleSubtitleDecoder(name) {
    override fun decode(data: ByteArray, length: Int, reset: Boolean): androidx.media3.extractor.text.Subtitle {
        if (reset) {
            parser.reset()
        }
        return parser.parseToLegacySubtitle(data, 0, length)
    }
}
