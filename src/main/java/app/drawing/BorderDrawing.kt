package app.drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import app.graphics.toDrawStyle
import ui.draw.CanvasScope
import ui.draw.StrokeStyle

// Written from their caller (ActionHandler kind 12, a copy of compose foundation's border drawing: BorderModifierNode,
// its BorderCache and the rounded-rect draw block); no library class was found under these names.

/** A border: its width in dp ([alpha]), its brush, the shape whose outline it follows ([resolver]) and its draw cache. */
class ImagePainterNode(
    @JvmField var alpha: Float,
    @JvmField var brush: Brush,
    @JvmField var resolver: Shape,
) {
    @JvmField
    var cache: DrawCache? = null
}

/** The border's offscreen cache: the clip path, the bitmap the border is drawn into, its canvas and draw scope. */
class DrawCache {
    @JvmField var path: Path? = null
    @JvmField var bitmap: ImageBitmap? = null
    @JvmField var canvas: Canvas? = null
    @JvmField var drawScope: CanvasScope? = null
}

/** Corner radius helpers of the border. */
object BoxLayout {
    /** The radius shrunk by [value] on both axes, never below 0. */
    @JvmStatic
    fun shrink(value: Float, radius: CornerRadius): CornerRadius =
        CornerRadius(Math.max(0f, radius.x - value), Math.max(0f, radius.y - value))
}

/**
 * Draws the content, then a simple rounded-rect border: filled when the stroke covers the shape ([fillArea]),
 * clipped out of the inside when the corner radius is smaller than half the stroke, else stroked with the radius
 * shrunk by half the stroke ([halfStroke]) at [topLeft] with [borderSize] (both packed).
 */
class ImageDrawCommand(
    private val fillArea: Boolean,
    private val brush: Brush,
    private val radius: CornerRadius,
    private val halfStroke: Float,
    private val strokeWidth: Float,
    private val topLeft: Long,
    private val borderSize: Long,
    private val style: StrokeStyle,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        when {
            fillArea -> scope.drawRoundRect(brush, cornerRadius = radius)
            radius.x < halfStroke -> scope.clipRect(
                strokeWidth, strokeWidth, scope.size.width - strokeWidth, scope.size.height - strokeWidth,
                ClipOp.Difference
            ) {
                drawRoundRect(brush, cornerRadius = radius)
            }
            else -> scope.drawRoundRect(
                brush,
                androidx.compose.ui.geometry.Offset(Float.fromBits((topLeft shr 32).toInt()), Float.fromBits(topLeft.toInt())),
                androidx.compose.ui.geometry.Size(Float.fromBits((borderSize shr 32).toInt()), Float.fromBits(borderSize.toInt())),
                BoxLayout.shrink(halfStroke, radius),
                style = toDrawStyle(style)
            )
        }
        return Unit
    }
}
