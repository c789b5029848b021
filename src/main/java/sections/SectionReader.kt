package sections

/** media3's reader of transport-stream sections. */
typealias SectionReader = androidx.media3.extractor.ts.SectionPayloadReader
