package ids

/** media3's transport-stream track id generator. */
typealias TrackIdSequence = androidx.media3.extractor.ts.TsPayloadReader.TrackIdGenerator
