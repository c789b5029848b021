package n4;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;

/** R8 name {@code n4.f_2}: compose-ui's nested-scroll modifier file (NestedScrollModifierKt). */
public final class f_2 {
    private f_2() {
    }

    /** modifier.nestedScroll(connection, dispatcher); a null dispatcher: the modifier's own. */
    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
