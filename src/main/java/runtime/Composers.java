package runtime;

import androidx.compose.runtime.Composer;

/** The decompiler's name for Composer.Companion: {@code empty} is Composer.Empty (an empty slot's value). */
public final class Composers {
    private Composers() {
    }

    public static final Object empty = Composer.Companion.getEmpty();
}
