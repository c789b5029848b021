package ssa

/** The SSA/ASS subtitle decoder (text/x-ssa): media3's SsaParser with the track's format header lines. */
class SsaDecoder(initializationData: List<ByteArray>) : subtitle.ParserDecoder("SsaDecoder", androidx.media3.extractor.text.ssa.SsaParser(initializationData))
