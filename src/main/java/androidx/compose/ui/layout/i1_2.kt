/*
 * Placement lambda that puts one captured placeable at offset (0, 0), with kind choosing between
 * placeRelativeWithLayer, placeRelative and place.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

class i1_2(val placeable: Placeable, val kind: Int) :
    Lambda<Any?>(1),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope?
                with(scope!!) { placeable.placeRelativeWithLayer(0, 0) }
                Unit
            }
            1 -> {
                val scope = p1 as Placeable.PlacementScope?
                with(scope!!) { placeable.placeRelative(0, 0) }
                Unit
            }
            6 -> {
                val scope = p1 as Placeable.PlacementScope?
                with(scope!!) { placeable.placeRelative(0, 0) }
                Unit
            }
            2, 3, 4, 5 -> {
                val scope = p1 as Placeable.PlacementScope?
                with(scope!!) { placeable.place(0, 0) }
                Unit
            }
            else -> {
                val scope = p1 as Placeable.PlacementScope
                with(scope) { placeable.placeRelative(0, 0) }
                Unit
            }
        }
}
