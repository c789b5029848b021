// R8 name androidx.constraintlayout.compose.h_2: the library's ConstraintLayoutScope, which the inlined
// ConstraintLayout composables (ProductContent, ReactionBarContent, MibenixActiveBadge) remember and pass on.
// R8's b() is createRef(), which each componentN() of the scope's ConstrainedLayoutReferences calls
// (callers import androidx.constraintlayout.compose.*).
@file:JvmName("ConstraintLayoutScope_h_2")

package androidx.constraintlayout.compose

typealias h_2 = ConstraintLayoutScope

/** createRef */
fun ConstraintLayoutScope.b(): ConstrainedLayoutReference = createRef()

/** R8's static a(modifier, ref, block): constrainAs (the scope's isAnimateChanges is off, so the scope is not read);
 *  callers name the scope they hold: `scope.a(modifier, ref, block)`. */
fun ConstraintLayoutScope.a(
    modifier: androidx.compose.ui.Modifier,
    ref: ConstrainedLayoutReference,
    block: (ConstrainScope) -> Unit
): androidx.compose.ui.Modifier = modifier.constrainAs(ref, block)
