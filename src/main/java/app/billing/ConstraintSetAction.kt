/*
 * Forwards each placement scope it receives, with the stored argument list and LinkedHashMap, to
 * constraintSet.e, so the same two collections are passed on every call.
 */
package app.billing

import androidx.compose.ui.layout.Placeable.PlacementScope as e1_2

class ConstraintSetAction(
    private val constraintSet: androidx.constraintlayout.compose.n_2,
    private val subCompositionArgs: List<Any?>,
    private val propertyBag: LinkedHashMap<Any?, Any?>,
    val caseIndex: Int
) : Function1<e1_2, Unit> {
    override fun invoke(p1: e1_2) {
        constraintSet.e(
            p1,
            subCompositionArgs,
            propertyBag
        )
    }
}
