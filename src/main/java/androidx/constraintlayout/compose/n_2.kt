@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package androidx.constraintlayout.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8 name `androidx.constraintlayout.compose.n_2`: constraintlayout-compose's Measurer, with the measure/layout
 * calls of the app's (newer) ConstraintLayout, which hands in the map of placeables: [f] measures and returns the
 * size packed into a long (width high 32 bits, height low 32), filling [f]'s map; [e] places the measured children.
 */
open class n_2(density: Density) : Measurer(density) {

    @Suppress("UNCHECKED_CAST")
    fun f(
        constraints: Long,
        layoutDirection: LayoutDirection,
        constraintSet: ConstraintSet,
        measurables: List<*>,
        placeableMap: MutableMap<*, *>,
    ): Long {
        // 257 = Optimizer.OPTIMIZATION_STANDARD, ConstraintLayout's default optimization level.
        val size = performMeasure(Constraints(constraints), layoutDirection, constraintSet, measurables as List<Measurable>, 257)
        (placeableMap as MutableMap<Any?, Any?>).putAll(placeables)
        return size.packedValue
    }

    @Suppress("UNCHECKED_CAST")
    fun e(scope: Placeable.PlacementScope, measurables: List<*>, placeableMap: Map<*, *>) {
        with(scope) { performLayout(measurables as List<Measurable>) }
    }
}
