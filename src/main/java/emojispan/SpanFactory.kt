package emojispan

/** Invented name of the decompiled sources for emoji2's EmojiCompat.SpanFactory. */
typealias SpanFactory = androidx.emoji2.text.EmojiCompat.SpanFactory
