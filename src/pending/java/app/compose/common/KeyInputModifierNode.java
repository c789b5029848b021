package app.compose.common;

import android.view.KeyEvent;

import modifier.ModifierNode;

import kotlin.jvm.functions.Function1;

/** A node that passes key events to its optional handlers. */
public final class KeyInputModifierNode extends ModifierNode implements KeyInputNode {
    /**
     * Either handler may be null. A missing handler makes its method return false, so the event is
     * left unconsumed.
     */
    public Function1 onPreviewKeyEventHandler;
    public Function1 onKeyEventHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.onKeyEventHandler;
        if (handler != null) {
            // The raw event is wrapped anew on every call. The handler must return a Boolean, or
            // the cast throws.
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Function1 handler = this.onPreviewKeyEventHandler;
        if (handler != null) {
            return ((Boolean) handler.invoke(new ComposeKeyEvent(keyEvent))).booleanValue();
        }
        return false;
    }
}
