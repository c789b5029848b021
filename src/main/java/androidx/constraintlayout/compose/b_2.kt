// R8 name androidx.constraintlayout.compose.b_2: the library's ConstrainedLayoutReference (a reference made by
// createRefs, and a ConstrainScope's parent). Its anchors under R8's names as in a_2: c start, d top, e end,
// f bottom (callers import androidx.constraintlayout.compose.*).
@file:JvmName("ConstrainedLayoutReference_b_2")

package androidx.constraintlayout.compose

typealias b_2 = ConstrainedLayoutReference

/** start */
val ConstrainedLayoutReference.c: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** top */
val ConstrainedLayoutReference.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = top

/** end */
val ConstrainedLayoutReference.e: ConstraintLayoutBaseScope.VerticalAnchor get() = end

/** bottom */
val ConstrainedLayoutReference.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom
