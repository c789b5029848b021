// R8 name e4.c_2: compose's GraphicsLayer (androidx.compose.ui.graphics.layer, R8's `e4`), as app.base.MultiLambda kind 16
// (a copy of the layer's clip-draw block) reads it: l = the outline path, n = usePathForClip, w = clip, d(scope) = drawing
// the layer's content (drawWithChildTracking). l, n and d are private to the library: they are reached by reflection
// through the library's own public synthetic accessors; w is the public clip. Canvas.s is the canvas's
// clipPath(path, clipOp) with the op as its int value (0 difference, 1 intersect), as the inlined block calls it.
package e4

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer

typealias c_2 = GraphicsLayer

/** the layer's outline path (private outlinePath) */
val GraphicsLayer.l: Path?
    get() = GraphicsLayer::class.java.getMethod("access\$getOutlinePath\$p", GraphicsLayer::class.java)
        .invoke(null, this) as Path?

/** whether the layer clips to its path (private usePathForClip) */
val GraphicsLayer.n: Boolean
    get() = GraphicsLayer::class.java.getMethod("access\$getUsePathForClip\$p", GraphicsLayer::class.java)
        .invoke(null, this) as Boolean

/** clip */
val GraphicsLayer.w: Boolean get() = clip

/** draws the layer's content into [scope] (private drawWithChildTracking) */
fun GraphicsLayer.d(scope: DrawScope) {
    GraphicsLayer::class.java.getMethod("access\$drawWithChildTracking", GraphicsLayer::class.java, DrawScope::class.java)
        .invoke(null, this, scope)
}

/** clipPath(path, clipOp) */
fun Canvas.s(path: Path, clipOp: Int) = clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
