package seek

/** How a media stream can be seeked, and its duration (media3's SeekMap). */
typealias MediaChunkSource = androidx.media3.extractor.SeekMap
