package placement

import androidx.compose.ui.layout.Placeable

/**
 * Written from its callers: the placement block a measure policy hands to layout(); the int picks the body.
 * 5: places the measured child at the top start (placeRelative(0, 0)).
 */
class PlacementLambda(private val placeable: Placeable, private val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            5 -> with(scope) { placeable.placeRelative(0, 0) }
            else -> throw IllegalStateException("PlacementLambda: no body for kind $kind")
        }
    }
}
