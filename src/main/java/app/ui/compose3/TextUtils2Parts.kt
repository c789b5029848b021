@file:JvmName("TextUtils2Parts")

package app.ui.compose3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration

/*
 * The compose ui-text calls app.ui.compose3.TextUtils2 (Java) makes: their value-class arguments give them mangled
 * JVM names Java cannot call, so they are reached through these plain functions.
 */

/** Whether the style's text goes through emoji compat: false only when its platform paragraph style's match is None. */
fun hasEmojiCompat(style: TextStyle): Boolean =
    style.platformStyle?.paragraphStyle?.emojiSupportMatch != EmojiSupportMatch.None

/** Paints every paragraph of [paragraphs] with [brush] (MultiParagraph.paint; the default blend mode). */
fun paintParagraphs(
    paragraphs: MultiParagraph,
    canvas: Canvas,
    brush: Brush,
    alpha: Float,
    shadow: Shadow?,
    decoration: TextDecoration?,
    drawStyle: DrawStyle?,
) {
    paragraphs.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
}
