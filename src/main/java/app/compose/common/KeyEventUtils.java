package app.compose.common;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Helpers for keys and key events. */
public abstract class KeyEventUtils {
    /** Returns a new Key from the given keyCode. */
    public static long keyFromCode(int code) {
        int unspecified = Key2.Unspecified;
        // The low 32 bits are always zero. Code 0 gives 0L, which equals Unspecified, so code 0
        // and Unspecified are indistinguishable.
        return (((long) code) << 32) | (((long) 0) & 4294967295L);
    }

    /** Returns a Key for the given KeyEvent. */
    public static long keyFromEvent(KeyEvent keyEvent) {
        return keyFromCode(keyEvent.getKeyCode());
    }

    /** Maps the native action (down or up) to a key event type. */
    public static int actionType(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            // ACTION_DOWN (0) maps to 2, ACTION_UP (1) maps to 1, and any other action maps to 0.
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    /**
     * The handler goes in the first slot and the preview slot stays null. The result is a
     * standalone element that is not chained onto another modifier.
     */
    public static Modifier onKeyEvent(Function1 handler) {
        return new CallbackPairElement(handler, null);
    }

    public static Modifier onPreviewKeyEvent(Modifier composeModifier, Function1 handler) {
        return composeModifier.then(new CallbackPairElement(null, handler));
    }
}
