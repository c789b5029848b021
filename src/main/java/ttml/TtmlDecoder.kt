package ttml

/** The TTML subtitle decoder (application/ttml+xml): media3's TtmlParser. */
class TtmlDecoder() : subtitle.ParserDecoder("TtmlDecoder", androidx.media3.extractor.text.ttml.TtmlParser())
