package app.graphics

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import ui.draw.DrawDefaults
import ui.draw.StrokeStyle

/** Compose's DrawScope under the decompiler's name (MultiLambda casts its receiver to it). */
typealias DrawingScope = DrawScope

/** The app's copy of the default Fill draw style, under the name MultiLambda uses (FillStyle.INSTANCE). */
typealias FillStyle = ui.draw.DefaultDrawStyle

/** The compose DrawStyle of one of the app's draw-style copies (StrokeStyle, else Fill). */
fun toDrawStyle(style: DrawDefaults?): DrawStyle = when (style) {
    is StrokeStyle -> Stroke(
        style.width,
        style.miter,
        when (style.cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        when (style.join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
    )
    else -> Fill
}

