package app.mibenix

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Links scope.start, scope.end and scope.top to the matching anchors of scope.parent. The first two use a 0f
 * margin.
 */
object ConstraintAlignEdges : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        val channel = scope.start
        val content = scope.parent
        channel.linkTo(content.start, 0.dp)

        scope.end.linkTo(content.end, 0.dp)

        scope.top.linkTo(content.top)
        return Unit
    }
}
