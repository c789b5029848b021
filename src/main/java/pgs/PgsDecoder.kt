package pgs

/** The PGS subtitle decoder (application/pgs): media3's PgsParser. */
class PgsDecoder() : subtitle.ParserDecoder("PgsDecoder", androidx.media3.extractor.text.pgs.PgsParser()) {
    /** As the decompiled decoder factory builds it: with the merged class's kind (6), which picks this decoder. */
    constructor(kind: Int) : this()
}
