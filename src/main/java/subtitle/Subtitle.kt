package subtitle

/** media3's Subtitle (cues by event time) under the name the decompiled player code uses. */
typealias Subtitle = androidx.media3.extractor.text.Subtitle
