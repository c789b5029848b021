package output

/** media3's ExtractorOutput (where an extractor puts its tracks). */
typealias ExtractorSink = androidx.media3.extractor.ExtractorOutput
