package app.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import ui.draw.DrawDefaults
import ui.draw.StrokeStyle

/** The app's copy of the default Fill draw style, under the name MultiLambda uses (FillStyle.INSTANCE). */
typealias FillStyle = ui.draw.DefaultDrawStyle

/**
 * DrawScope's drawing calls as compiled code makes them (drawCircle$default): the packed color, the app's
 * draw-style copies (ui.draw) and the default mask.
 */
object DrawingScope {
    /** The compose DrawStyle of one of the app's draw-style copies (StrokeStyle, else Fill). */
    private fun toDrawStyle(style: DrawDefaults?): DrawStyle = when (style) {
        is StrokeStyle -> Stroke(
            style.width,
            style.miter,
            when (style.cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
            when (style.join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        )
        else -> Fill
    }

    /**
     * drawCircle(color, radius, center, alpha, style) with the mask's defaults: bit 1 radius (half the
     * shorter side), bit 2 center (the scope's centre), bit 3 alpha 1, bit 4 style Fill.
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawDefaults?, mask: Int) {
        val r = if (mask and 2 != 0) scope.size.minDimension / 2.0f else radius
        val c = if (mask and 4 != 0) scope.center else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
        val a = if (mask and 8 != 0) 1.0f else alpha
        val s = if (mask and 16 != 0) Fill else toDrawStyle(style)
        scope.drawCircle(Color(color.toULong()), r, c, a, s)
    }
}
