package seek

/** The seek map of a stream that cannot be seeked, with its duration (media3's SeekMap.Unseekable). */
typealias MediaChunkOffset = androidx.media3.extractor.SeekMap.Unseekable
