/*
 * One-argument lambda that casts its argument by kind and returns Unit. FOR_NODE expects a
 * GraphicsLayerScope and FOR_SCOPE a PlacementScope, and null passes either cast.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

class g1_2(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val it = p1 as androidx.compose.ui.graphics.GraphicsLayerScope?
            Unit
        }
        else -> {
            val scope = p1 as Placeable.PlacementScope?
            Unit
        }
    }

    companion object {
        val FOR_NODE = g1_2(1, 0)

        val FOR_SCOPE = g1_2(1, 1)
    }
}
