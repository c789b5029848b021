// Written from its caller (app.motion.DispatchLambda mode 0: an animation frame block that scrolls by each frame's
// delta and stops once a delta is not taken whole or the stop condition holds); no library class was found for
// these names.
package app.motion

import kotlin.math.abs

/** The scroll scope the frame block scrolls in (foundation's ScrollScope). */
typealias DeltaScope = androidx.compose.foundation.gestures.ScrollScope

/** The stop condition: called with the distance scrolled so far, answers whether to stop. */
typealias StopCondition = (Any?) -> Any?

object Deltas {
    /** A delta below half a pixel counts as none (compose's scroll code uses the same 0.5 px threshold). */
    @JvmStatic
    fun isNegligible(delta: Float): Boolean = abs(delta) < 0.5f
}
