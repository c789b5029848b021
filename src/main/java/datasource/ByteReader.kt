package datasource

/** media3's DataReader (what an extractor input reads from). */
typealias ByteReader = androidx.media3.common.DataReader
