/*
 * Puts an anchored-drag state, a function that maps a size and constraints to anchors plus a
 * value, and an orientation into a modifier node. create copies the three values into a new
 * DraggableNode, update rewrites them on a reused one, and equals and hashCode let the modifier
 * system tell when update is needed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterialApi::class)
package androidx.compose.material

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.Modifier.Node

internal class DraggableElement<T>(
    val state: AnchoredDraggableState<T>,
    val canDrag: (androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.Constraints) -> Pair<DraggableAnchors<T>, T>,
    val orientation: Orientation
) : ModifierNodeElement<androidx.compose.ui.Modifier.Node>() {

    override fun create(): Node {
        val n = DraggableNode()
        n.state = this.state
        n.canDrag = this.canDrag
        n.orientation = this.orientation
        return n
    }

    /**
     * canDrag is compared by reference, so a newly created function instance makes two elements
     * unequal even if it behaves the same.
     */
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is DraggableElement<*> &&
             this.state == other.state &&
             this.canDrag === other.canDrag &&
             this.orientation == other.orientation
        } else true
    }

    override fun hashCode(): Int {
        val result = state.hashCode() * 31
        val combined = (canDrag.hashCode() + result) * 31
        return orientation.hashCode() + combined
    }

    override fun update(node: Node) {
        val draggableNode = node as DraggableNode
        draggableNode.state = state
        draggableNode.canDrag = canDrag
        draggableNode.orientation = orientation
    }

}
