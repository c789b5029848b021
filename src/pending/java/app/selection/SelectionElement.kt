/*
 * Wraps one selection value in a SelectionContainerNode modifier element. update stores a new
 * value as the node's selectionRegistrar. Equality and hashing depend only on that value, which
 * equals compares by reference.
 */
package app.selection

import androidx.compose.foundation.text.selection.e1_2
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Modifier element that creates a [SelectionContainerNode] for [selection].
 */
internal data class SelectionElement(
    val selection: e1_2
) : ModifierNodeElement<SelectionContainerNode>() {

    override fun create(): SelectionContainerNode = SelectionContainerNode(selection)
    override fun update(node: SelectionContainerNode) {
        node.selectionRegistrar = selection
    }

    override fun hashCode(): Int = selection.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SelectionElement && this.selection === other.selection
    }
}
