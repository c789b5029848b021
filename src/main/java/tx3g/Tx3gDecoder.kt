package tx3g

/** The 3GPP timed-text decoder (application/x-quicktime-tx3g): media3's Tx3gParser with the track's sample description. */
class Tx3gDecoder(initializationData: List<ByteArray>) : subtitle.ParserDecoder("Tx3gDecoder", androidx.media3.extractor.text.tx3g.Tx3gParser(initializationData))
