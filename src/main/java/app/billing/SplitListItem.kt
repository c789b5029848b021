package app.billing

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.n_2

/**
 * The placement block of the billing screens' ConstraintLayout measure policies (ConstraintMeasurePolicy): places
 * the children the measurer measured. kind is the policy's tag (0, 1 or 2); all kinds place the same way.
 */
class SplitListItem(
    val measurer: n_2,
    val measurables: List<*>,
    val placeables: Map<*, *>,
    val kind: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.e(scope, measurables, placeables)
    }
}
