package app.mibenix

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The constraints of the Mibenix header in its ConstraintLayout (MibenixActiveBadge): at the parent's top start.
 * Written from its caller (a remembered singleton block, no inputs); declared nowhere in the sources.
 */
class HeaderConstrainBlock : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as ConstrainScope
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        return Unit
    }

    companion object {
        /** The one block (it captures nothing). */
        @JvmField
        val INSTANCE = HeaderConstrainBlock()
    }
}

/**
 * constrainAs with the block as the badge holds it (a Function1 of Any?, the remembered value's type): the
 * ConstraintLayoutScope's R8 a(modifier, ref, block) as MibenixActiveBadge calls it on its scope.
 */
fun androidx.constraintlayout.compose.ConstraintLayoutScope.a(
    modifier: androidx.compose.ui.Modifier,
    ref: androidx.constraintlayout.compose.ConstrainedLayoutReference,
    block: kotlin.jvm.functions.Function1<Any?, Any?>,
): androidx.compose.ui.Modifier = with(this) { modifier.constrainAs(ref) { block.invoke(this) } }
