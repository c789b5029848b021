package vobsub

/** The VobSub subtitle decoder (application/vobsub): media3's VobsubParser with the track's idx data. */
class VobsubDecoder(initializationData: List<ByteArray>) :
    subtitle.ParserDecoder("VobsubDecoder", androidx.media3.extractor.text.vobsub.VobsubParser(initializationData))
