/*
 * Applies a drawing style to the text paint of the characters it covers: the default style fills
 * the glyphs, and a stroke style outlines them using its width, miter, join and cap.
 */
package app.text2

import android.graphics.Paint as AndroidPaint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import ui.draw.DefaultDrawStyle
import ui.draw.DrawDefaults
import ui.draw.StrokeStyle

class PaintStyleSpan(
    val style: DrawDefaults
) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is left alone and nothing is changed.
        paint?.let {
            when (style) {
                DefaultDrawStyle.Default -> {
                    it.style = AndroidPaint.Style.FILL
                }

                is StrokeStyle -> {
                    it.style = AndroidPaint.Style.STROKE
                    it.strokeWidth = style.strokeWidth
                    it.strokeMiter = style.strokeMiter
                    // Join codes 0, 1 and 2 select miter, round and bevel; any other code falls
                    // back to miter, so 5 gives MITER.
                    it.strokeJoin = when (style.join) {
                        0 -> AndroidPaint.Join.MITER
                        1 -> AndroidPaint.Join.ROUND
                        2 -> AndroidPaint.Join.BEVEL
                        else -> AndroidPaint.Join.MITER
                    }
                    // Cap codes follow the same scheme: 0 butt, 1 round, 2 square, anything else
                    // butt.
                    it.strokeCap = when (style.cap) {
                        0 -> AndroidPaint.Cap.BUTT
                        1 -> AndroidPaint.Cap.ROUND
                        2 -> AndroidPaint.Cap.SQUARE
                        else -> AndroidPaint.Cap.BUTT
                    }
                    // Clears any path effect already set on the paint so it does not alter the
                    // stroke.
                    it.pathEffect = null
                }
            }
        }
    }

}
