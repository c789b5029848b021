// R8 name d4.g_2: the library's Stroke draw style (compose-ui-graphics). g_2(width, miter, cap, join, mask) is its
// constructor with defaults (R8's $default form: bit 0 width, 1 miter, 2 cap, 3 join, 4 path effect take the
// library's defaults); b is its width.
package d4

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

typealias g_2 = Stroke

/** Stroke(width, miter, cap, join) with the defaults of mask */
fun g_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke {
    val defaults = Stroke()
    return Stroke(
        if (mask and 1 != 0) defaults.width else width,
        if (mask and 2 != 0) defaults.miter else miter,
        if (mask and 4 != 0) defaults.cap else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if (mask and 8 != 0) defaults.join else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
}

/** width */
val Stroke.b: Float get() = width
