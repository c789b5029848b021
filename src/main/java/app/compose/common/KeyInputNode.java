package app.compose.common;

import android.view.KeyEvent;

import androidx.compose.ui.node.DelegatableNode;

/** A node which can consume key events. */
public interface KeyInputNode extends DelegatableNode {
    /**
     * Each method returns true when the node has consumed the event.
     */
    boolean onPreviewKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
