@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.toolbar

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import app.selection.ContextMenuToolbarNode

/*
 * The names app.selection.ContextMenuElement (the element of the text context menu toolbar's handler node) uses
 * for the toolbar requester and the node: the requester is qn.d_2 (b = node, c = attach state); the node's
 * requester field is handlerState.
 */
typealias ToolbarHandler = qn.d_2

/** The handler node the requester is attached to (null while detached). */
var ToolbarHandler.node: Any?
    get() = b
    set(value) {
        b = value
    }

/** The requester's attach state. */
internal var ToolbarHandler.state: ToolbarHandlerState
    get() = c
    set(value) {
        c = value
    }

/** The node's requester. */
var ContextMenuToolbarNode.toolbarHandler: ToolbarHandler
    get() = handlerState
    set(value) {
        handlerState = value
    }
