package v3;

import androidx.compose.ui.Modifier;

/** R8 name {@code v3.o_2}: the library's {@code Modifier.Companion}; {@code b} is the companion, the empty Modifier. */
public final class o_2 {
    private o_2() {
    }

    /** Modifier (the companion object) */
    public static final Modifier.Companion b = Modifier.Companion;
}
