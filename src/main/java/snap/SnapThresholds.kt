@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package snap

import androidx.compose.foundation.gestures.snapping.MinFlingVelocityDp
import androidx.compose.ui.unit.Dp

/** foundation's snapping threshold that the pager snap copy (app.lambda.DispatchLambda kind 8) reads: MinFlingVelocityDp (400 dp). */
object SnapThresholds {
    val velocity: Dp get() = MinFlingVelocityDp
}
