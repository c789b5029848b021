// R8 name y5.n_2: ConstraintLayout's ConstraintSet (package androidx.constraintlayout.widget is y5), with the
// members foundation.text.selection.r1_2 kind 14 (the events-overview header) calls by R8's names: b(layout) =
// clone(layout), a(layout) = applyTo(layout), c(id, startSide, endSide) = connect(id, startSide, PARENT_ID, endSide)
// (R8 folded PARENT_ID = 0 into the three-argument form).
package y5

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

typealias n_2 = ConstraintSet

/** clone(layout) */
fun ConstraintSet.b(layout: ConstraintLayout) = clone(layout)

/** applyTo(layout) */
fun ConstraintSet.a(layout: ConstraintLayout) = applyTo(layout)

/** connect(id, startSide, PARENT_ID, endSide) */
fun ConstraintSet.c(id: Int, startSide: Int, endSide: Int) = connect(id, startSide, ConstraintSet.PARENT_ID, endSide)
