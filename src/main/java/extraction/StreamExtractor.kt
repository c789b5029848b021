package extraction

/** Extracts samples from a media stream (media3's Extractor). */
typealias StreamExtractor = androidx.media3.extractor.Extractor
