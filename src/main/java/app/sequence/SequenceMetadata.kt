package app.sequence

/**
 * The cached flags of one emoji sequence (emoji2's TypefaceEmojiRasterizer cache flags): the low two bits
 * tell whether the glyph is drawable, bit 4 marks the sequence as excluded.
 */
class SequenceMetadata {
    @JvmField
    var flags: Int = 0
}
