package subrip

/** The SubRip subtitle decoder (application/x-subrip): media3's SubripParser. */
class SubripDecoder() : subtitle.ParserDecoder("SubripDecoder", androidx.media3.extractor.text.subrip.SubripParser())
