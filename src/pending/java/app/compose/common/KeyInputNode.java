package app.compose.common;

import android.view.KeyEvent;

import androidx.compose.ui.node.j_2;

/** A node which can consume key events. */
public interface KeyInputNode extends j_2 {
    /**
     * Each method returns true when the node has consumed the event.
     */
    boolean onPreviewKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
