// R8 name androidx.constraintlayout.compose.a_2: the library's ConstrainScope, which a constrainAs block gets and
// the decompiled blocks cast their argument to. R8 named the kept anchor fields b parent, c start, d top, e end and
// f bottom (as the app's ConstraintAlignEdges reads them); the extensions below give them (callers import
// androidx.constraintlayout.compose.*).
@file:JvmName("ConstrainScope_a_2")

package androidx.constraintlayout.compose

typealias a_2 = ConstrainScope

/** parent */
val ConstrainScope.b: ConstrainedLayoutReference get() = parent

/** start */
val ConstrainScope.c: VerticalAnchorable get() = start

/** top */
val ConstrainScope.d: HorizontalAnchorable get() = top

/** end */
val ConstrainScope.e: VerticalAnchorable get() = end

/** bottom */
val ConstrainScope.f: HorizontalAnchorable get() = bottom
