package emoji

import androidx.emoji2.text.TypefaceEmojiRasterizer

/**
 * The callback emoji processing runs for each emoji found in a text (emoji2's EmojiProcessor.EmojiProcessCallback,
 * which the library keeps package-private, so the app's callbacks implement this one): [handleEmoji] answers
 * whether processing goes on, [getResult] what the run produced.
 */
interface EmojiProcessCallback {
    fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean

    fun getResult(): Any?
}
