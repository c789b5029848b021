// R8 name androidx.compose.ui.node.k1_2: compose-ui's NodeCoordinator, with the members R8 renamed that
// app.dispatch2.SwitchLambda kind 6 (NodeCoordinator.updateLayerParameters' lambda) reads: D = lastShape,
// E = lastClip, F = wasLayerBlockInvoked, o = layoutNode, and on the layout node G() = invalidateSemantics().
// The companion's M is the coordinators' shared ReusableGraphicsLayerScope, a private static field: read by
// reflection (no public API reaches it).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("NodeCoordinator_k1_2")

package androidx.compose.ui.node

import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.graphics.Shape

typealias k1_2 = NodeCoordinator

/** lastShape */
var NodeCoordinator.D: Shape
    get() = lastShape
    set(value) {
        lastShape = value
    }

/** lastClip */
var NodeCoordinator.E: Boolean
    get() = lastClip
    set(value) {
        lastClip = value
    }

/** wasLayerBlockInvoked */
var NodeCoordinator.F: Boolean
    get() = wasLayerBlockInvoked
    set(value) {
        wasLayerBlockInvoked = value
    }

/** layoutNode */
val NodeCoordinator.o: LayoutNode
    get() = layoutNode

/** invalidateSemantics() */
fun LayoutNode.G() = invalidateSemantics()

/** The shared graphicsLayerScope the layer blocks run on. */
val NodeCoordinator.Companion.M: ReusableGraphicsLayerScope
    get() = NodeCoordinator::class.java.getDeclaredField("graphicsLayerScope")
        .apply { isAccessible = true }
        .get(null) as ReusableGraphicsLayerScope
