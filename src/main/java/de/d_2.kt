package de

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/**
 * R8 name de.d_2: compose-ui's PathBuilder as the compiled icon code calls it (material-icons' materialPath
 * blocks): y moveTo, w lineTo, x lineToRelative, v horizontalLineToRelative, F verticalLineToRelative,
 * p curveToRelative, A reflectiveCurveTo, B reflectiveCurveToRelative, m close; [a] is the path's nodes.
 * The constructor takes the two values R8's constructor takes (kind 5, false); a path builder starts empty.
 */
class d_2(kind: Int, flag: Boolean) {
    private val builder = PathBuilder()

    /** nodes */
    val a: List<PathNode> get() = builder.nodes

    fun y(x: Float, y: Float) { builder.moveTo(x, y) }

    fun w(x: Float, y: Float) { builder.lineTo(x, y) }

    fun x(dx: Float, dy: Float) { builder.lineToRelative(dx, dy) }

    fun v(dx: Float) { builder.horizontalLineToRelative(dx) }

    fun F(dy: Float) { builder.verticalLineToRelative(dy) }

    fun p(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)
    }

    fun A(x1: Float, y1: Float, x2: Float, y2: Float) { builder.reflectiveCurveTo(x1, y1, x2, y2) }

    fun B(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }

    fun m() { builder.close() }
}
