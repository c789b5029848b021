// Written from its caller (androidx.compose.material.DraggableElement, the app's copy of material's
// DraggableAnchorsElement): the node that element makes. Material's own DraggableAnchorsNode is private to its
// file, so this does what it does: on each measure it asks [canDrag] (the anchors lambda) for the anchors at the
// measured size and hands them to the state, and places the content at the state's offset along [orientation].
@file:OptIn(ExperimentalMaterialApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

internal class DraggableNode : Modifier.Node(), LayoutModifierNode {
    lateinit var state: AnchoredDraggableState<*>
    lateinit var canDrag: (IntSize, Constraints) -> Pair<DraggableAnchors<*>, Any?>
    var orientation: Orientation = Orientation.Vertical
    private var didLookahead = false

    override fun onDetach() {
        didLookahead = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val state = this@DraggableNode.state as AnchoredDraggableState<Any?>
        if (!isLookingAhead || !didLookahead) {
            val anchors = canDrag(IntSize(placeable.width, placeable.height), constraints)
            state.updateAnchors(anchors.first as DraggableAnchors<Any?>, anchors.second)
        }
        didLookahead = isLookingAhead || didLookahead
        return layout(placeable.width, placeable.height) {
            val offset = if (isLookingAhead) state.anchors.positionOf(state.targetValue) else state.requireOffset()
            val x = if (orientation == Orientation.Horizontal) offset else 0f
            val y = if (orientation == Orientation.Vertical) offset else 0f
            placeable.place(x.roundToInt(), y.roundToInt())
        }
    }
}
