package ui.vector

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.toDrawStyle
import ui.draw.StrokeStyle

/**
 * Declared nowhere in the sources: the base of the app's copy of Compose's vector nodes (Compose's VNode: a path or
 * a group), with the draw its subclasses override (ui.vector.PathNode).
 */
abstract class VectorNode {
    abstract fun draw(drawScope: DrawScope)
}

/**
 * Draws [path] with [brush] at [alpha], filled when [style] is null, else stroked with it (compose's drawPath with its
 * default colour filter and blend mode).
 */
fun DrawScope.drawImageWithLayout(path: Path, brush: Brush, alpha: Float, style: StrokeStyle? = null) {
    drawPath(path, brush, alpha, toDrawStyle(style))
}
