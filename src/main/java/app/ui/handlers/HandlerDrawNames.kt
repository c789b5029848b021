package app.ui.handlers

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import app.graphics.toDrawStyle
import ui.draw.DrawDefaults

/**
 * DrawScope's drawCircle as compiled code calls it (drawCircle$default, as DrawingScope.drawCircle): the packed
 * color, the app's draw-style copies (ui.draw) and the default mask: bit 1 radius (half the shorter side),
 * bit 2 center (the scope's centre), bit 3 alpha 1, bit 4 style Fill.
 */
fun DrawScope.Companion.drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawDefaults?, mask: Int) {
    val r = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius
    val c = if (mask and 4 != 0) scope.center else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
    val a = if (mask and 8 != 0) 1.0f else alpha
    val s = if (mask and 16 != 0) Fill else toDrawStyle(style)
    scope.drawCircle(Color(color.toULong()), r, c, a, s)
}
