/*
 * Builds and updates a ContextMenuToolbarNode from a toolbar handler and three menu values, as a
 * Compose modifier element. create passes all four into a new node. update rewires an existing
 * node to this element's handler, links the handler and the node both ways, and copies the three
 * menu values into the node's fields. equals compares every property by reference, so an element
 * holding the same four instances counts as unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.selection

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.selection.d1_2
import androidx.compose.foundation.text.selection.f1_2
import androidx.compose.foundation.text.selection.g1_2
import androidx.compose.ui.node.ModifierNodeElement
import app.toolbar.ToolbarHandler
import app.toolbar.node
import app.toolbar.state
import app.toolbar.toolbarHandler

internal data class ContextMenuElement(
    val toolbarHandler: ToolbarHandler,
    val menuAnchor: f1_2,
    val menuPosition: g1_2,
    val menuAlignment: d1_2
) : ModifierNodeElement<ContextMenuToolbarNode>() {

    override fun create() = ContextMenuToolbarNode(
        toolbarHandler,
        menuAnchor,
        menuPosition,
        menuAlignment
    )

    override fun update(node: ContextMenuToolbarNode) {
        // Detach the old handler from the node before attaching the new one.
        node.toolbarHandler.node = null
        // The handler must point back at the node. Its state must match the node's attachment, so
        // a handler swapped in while the node is attached is marked Attached at once.
        node.toolbarHandler = toolbarHandler
        toolbarHandler.node = node
        toolbarHandler.state =
            if (node.isAttached) ToolbarHandlerState.Attached else ToolbarHandlerState.Detached
        node.selectionFilter = menuAnchor
        node.selectionRecorder = menuPosition
        node.layoutProvider = menuAlignment
    }

    /**
     * Hashes the same four properties that equals compares, in a fixed order.
     */
    override fun hashCode(): Int {
        var result = toolbarHandler.hashCode()
        result = 31 * result + menuAnchor.hashCode()
        result = 31 * result + menuPosition.hashCode()
        result = 31 * result + menuAlignment.hashCode()
        return result
    }

    /**
     * Replaces the data class's structural equality with reference checks on all four properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextMenuElement &&
            toolbarHandler === other.toolbarHandler &&
            menuAnchor === other.menuAnchor &&
            menuPosition === other.menuPosition &&
            menuAlignment === other.menuAlignment
    }
}
