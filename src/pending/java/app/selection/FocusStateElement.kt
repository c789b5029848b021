/*
 * Creates a TextSelectionNode that holds a LambdaDispatcher and keeps that dispatcher current
 * across recompositions. create also gives the node a SelectionPointerNode through U0. update only
 * replaces the stored dispatcher.
 */
package app.selection

import androidx.compose.ui.node.ModifierNodeElement
import app.lambda.LambdaDispatcher

/**
 * Modifier element that creates a [TextSelectionNode] bound to [focusState].
 */
internal data class FocusStateElement(
    val focusState: LambdaDispatcher
) : ModifierNodeElement<TextSelectionNode>() {

    override fun create(): TextSelectionNode {
        val node = TextSelectionNode().apply {
            selectionState = focusState
        }
        node.U0(
            SelectionPointerNode().apply {
                // The lambda reads node.selectionState on each call, so a dispatcher set later by
                // update reaches the pointer node without rebuilding it.
                stateProvider = { node.selectionState }
            }
        )
        return node
    }

    override fun update(node: TextSelectionNode) {
        node.selectionState = focusState
    }

    override fun hashCode(): Int = focusState.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FocusStateElement && this.focusState === other.focusState
    }
}
