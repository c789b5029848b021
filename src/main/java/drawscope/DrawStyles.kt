@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawscope

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawStyle

/** Compose's Fill draw style (the singleton the decompiled draw code reads as Fill.instance). */
object Fill {
    @JvmField
    val instance: DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}

/** Compose's Fill draw style, read as FillStyle.INSTANCE (the default draw style of a text span). */
object FillStyle {
    @JvmField
    val INSTANCE: DrawStyle = androidx.compose.ui.graphics.drawscope.Fill
}

/**
 * Stroke(width, miter, cap, join) as compiled code calls its default-argument constructor: bit n of [mask] set
 * means parameter n took its default (1 = miter, 2 = cap, 3 = join, 4 = path effect); path effects are not passed.
 */
fun Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int): androidx.compose.ui.graphics.drawscope.Stroke =
    androidx.compose.ui.graphics.drawscope.Stroke(
        width = width,
        miter = if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        cap = if (mask and 4 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultCap else StrokeCap(cap),
        join = if (mask and 8 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultJoin else StrokeJoin(join),
    )
