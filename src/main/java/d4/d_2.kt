// R8 name d4.d_2: the library's DrawScope (compose-ui-graphics). Its R8 member names are the extensions below:
// g() the size, r0() the center, j0() the drawContext (sizes and offsets packed in Longs as the callers read them);
// d0 and Y are drawArc and drawCircle with their defaults (R8's static $default forms; mask bits as in the library:
// a set bit takes the parameter's default), p is drawArc with a brush and no center.
package d4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias d_2 = DrawScope

/** size, packed (width in the high 32 bits) */
fun DrawScope.g(): Long = size.packedValue

/** center, packed */
fun DrawScope.r0(): Long = center.packedValue

/** drawContext */
fun DrawScope.j0(): DrawContext = drawContext

/**
 * drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, alpha, style) with the defaults of mask
 * (bit 4 topLeft, 5 size, 6 alpha, 7 style; colorFilter and blend mode keep theirs).
 */
fun DrawScope.Companion.d0(
    scope: DrawScope, color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, alpha: Float,
    style: DrawStyle?, mask: Int,
) = scope.drawArc(
    Color(color.toULong()), startAngle, sweepAngle, false,
    if (mask and 16 != 0) Offset.Zero else Offset(topLeft),
    if (mask and 32 != 0) Size(scope.size.width - Offset(topLeft).x, scope.size.height - Offset(topLeft).y) else Size(size),
    if (mask and 64 != 0) 1f else alpha,
    if (mask and 128 != 0 || style == null) Fill else style,
)

/** drawCircle(color, radius, center, alpha, style) with the defaults of mask (bit 1 radius, 2 center, 3 alpha, 4 style) */
fun DrawScope.Companion.Y(
    scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, mask: Int,
) = scope.drawCircle(
    Color(color.toULong()),
    if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
    if (mask and 4 != 0) scope.center else Offset(center),
    if (mask and 8 != 0) 1f else alpha,
    if (mask and 16 != 0 || style == null) Fill else style,
)

/** drawArc(brush, startAngle, sweepAngle, useCenter = false, topLeft, size, style = style) */
fun DrawScope.p(brush: Brush, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawArc(brush, startAngle, sweepAngle, false, Offset(topLeft), Size(size), style = style)

/**
 * drawRect(brush, topLeft, size, alpha, style) with the defaults of mask (bit 1 topLeft, 2 size, 3 alpha, 4 style;
 * colorFilter and blend mode keep theirs), as TextViewFactory's brush branch draws it.
 */
fun DrawScope.Companion.H0(
    scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, mask: Int,
) = scope.drawRect(
    brush,
    if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
    if (mask and 4 != 0) Size(scope.size.width - Offset(topLeft).x, scope.size.height - Offset(topLeft).y) else Size(size),
    if (mask and 8 != 0) 1f else alpha,
    if (mask and 16 != 0 || style == null) Fill else style,
)
