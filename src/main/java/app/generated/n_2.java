package app.generated;

import androidx.compose.runtime.Composer;

/**
 * R8 name {@code app.generated.n_2}: the library's {@code Composer.Companion} (as {@code g3.n_2}) under the package
 * some decompiled files import it from; {@code a} is {@code Composer.Empty}.
 */
public final class n_2 {
    private n_2() {
    }

    /** Composer.Empty, the value rememberedValue() answers for an empty slot. */
    public static final Object a = Composer.Companion.getEmpty();
}
