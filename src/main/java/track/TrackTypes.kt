package track

/** media3's extractor output and track output (where samples go). */
typealias TrackProvider = androidx.media3.extractor.ExtractorOutput
typealias SampleOutput = androidx.media3.extractor.TrackOutput
