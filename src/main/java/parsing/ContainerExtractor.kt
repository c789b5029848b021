package parsing

/** Extracts samples from a media container (media3's Extractor). */
typealias ContainerExtractor = androidx.media3.extractor.Extractor
