package androidx.compose.ui.input.pointer;

import androidx.compose.ui.Modifier;

/**
 * R8 name {@code androidx.compose.ui.input.pointer.l0_2}: compose ui's SuspendingPointerInputFilterKt statics.
 * {@code a(modifier, key, handler)} is {@code modifier.pointerInput(key, handler)}. Users: app.lambda.DispatchLambda
 * kind 11, material o3_2 (the drawer scrim's dismiss gesture).
 */
public final class l0_2 {
    private l0_2() {
    }

    public static Modifier a(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
