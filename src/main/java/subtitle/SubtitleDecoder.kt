package subtitle

/** media3's SubtitleDecoder under the name the decompiled player code uses. */
typealias SubtitleDecoder = androidx.media3.extractor.text.SubtitleDecoder
