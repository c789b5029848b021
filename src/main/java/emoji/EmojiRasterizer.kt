package emoji

/** Invented name of the decompiled sources for emoji2's TypefaceEmojiRasterizer (one emoji's glyph). */
typealias EmojiRasterizer = androidx.emoji2.text.TypefaceEmojiRasterizer
