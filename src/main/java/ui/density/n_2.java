package ui.density;

import androidx.compose.ui.unit.TextUnit;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;

/** R8 name {@code ui.density.n_2}: the library's TextUnit (compose ui-unit), called statically on packed values. */
public final class n_2 {
    private n_2() {
    }

    private static final MethodHandle GET_VALUE = Mangled.find(TextUnit.class, "getValue-impl", long.class);

    /** textUnit.value (the number without its unit) */
    public static float c(long textUnit) {
        return (Float) Mangled.call(GET_VALUE, textUnit);
    }
}
