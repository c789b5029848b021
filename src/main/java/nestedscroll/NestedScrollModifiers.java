/*
 * Forwards Java callers to compose-ui's nestedScroll modifier extension, which Kotlin compiles to
 * a static method of NestedScrollModifierKt; the modifier, connection and dispatcher pass through
 * unchanged.
 */
package nestedscroll;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/** The decompiler's name for compose-ui's NestedScrollModifierKt. */
public final class NestedScrollModifiers {
    private NestedScrollModifiers() {
    }

    public static Modifier nestedScroll(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
