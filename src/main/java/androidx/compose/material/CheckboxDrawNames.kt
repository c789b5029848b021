package androidx.compose.material

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// Compose DrawScope calls as compiled code makes them (material o0_2 kind 0, the checkbox drawing): packed
// offsets/sizes/radii as Long, colours as their Long value, and the default mask (bit n set: parameter n
// took its default).

/** The draw size, packed (width in the high 32 bits). */
fun DrawScope.currentSize(): Long = size.packedValue

/**
 * drawRoundRect(color, topLeft, size, cornerRadius, style, alpha, colorFilter, blendMode): bits 1..4 of
 * [mask] give topLeft = Offset.Zero, size = the rest of the scope, cornerRadius = zero, style = Fill.
 */
fun DrawScope.Companion.drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle, mask: Int) {
    val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = offset,
        size = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
        cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
        style = if (mask and 16 != 0) Fill else style,
    )
}

/** drawPath(path, color, alpha, style, colorFilter, blendMode): bit 2 of [mask] = alpha 1, bit 3 = Fill. */
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle, mask: Int) {
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        alpha = if (mask and 4 != 0) 1.0f else alpha,
        style = if (mask and 8 != 0) Fill else style,
    )
}

/** dp.toPx() in the scope's density. */
fun DrawScope.toPx(dp: androidx.compose.ui.unit.Dp): Float = dp.toPx()
