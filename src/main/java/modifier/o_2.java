package modifier;

import androidx.compose.ui.Modifier;

/**
 * R8 name {@code modifier.o_2}: the library's {@code Modifier.Companion} (as {@code v3.o_2}); {@code b} is the
 * companion, the empty Modifier that the decompiled composables start their chains from.
 */
public final class o_2 {
    private o_2() {
    }

    /** Modifier (the companion object) */
    public static final Modifier.Companion b = Modifier.Companion;
}
