package constraints

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * A ConstraintLayout block that places an item relative to another reference ([ref]). Written from its caller
 * (app.mibenix.MibenixActiveBadge: the "active" badge beside the header); declared nowhere in the sources.
 * Kind 1: after the reference's end (8 dp), centred on it vertically.
 */
class RefConstrainBlock(private val ref: ConstrainedLayoutReference, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        when (kind) {
            1 -> {
                scope.start.linkTo(ref.end, 8.dp)
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
            }
            else -> throw IllegalStateException("RefConstrainBlock kind $kind")
        }
        return Unit
    }
}
