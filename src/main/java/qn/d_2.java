package qn;

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState;

/**
 * R8 name qn.d_2: the app's copy of foundation's ToolbarRequester (the text context menu toolbar's requester), written
 * from its users (app.selection.ContextMenuToolbarNode, ContextMenuElement, SelectionModifiers.withToolbarHandler):
 * {@code b} is the toolbar handler node it is attached to (app.selection.ContextMenuToolbarNode; null while
 * detached), {@code c} the attach state the node sets on attach and detach.
 */
public abstract class d_2 {
    public Object b;
    public ToolbarHandlerState c = ToolbarHandlerState.Uninitialized;
}
