package ui.vector

import app.compose.bridge.BrushWrapper
import app.compose.bridge.PathBuilder
import ui.draw.DrawScope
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
 * default colour filter and blend mode: the app's DrawScope.drawImageWithDefaults, mask 8 = the fill style, 32 =
 * the default blend mode).
 */
fun DrawScope.drawImageWithLayout(path: PathBuilder, brush: BrushWrapper, alpha: Float, style: StrokeStyle? = null) {
    DrawScope.drawImageWithDefaults(this, path, brush, alpha, style, if (style == null) 8 or 32 else 32)
}
