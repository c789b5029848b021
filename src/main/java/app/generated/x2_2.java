package app.generated;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * R8 name {@code app.generated.x2_2}: the library's StaticProvidableCompositionLocal (staticCompositionLocalOf),
 * as the theme (AppTheme2) builds its locals with a default factory; {@code a(value)} is provides(value).
 */
public final class x2_2 extends ProvidableCompositionLocal {
    public x2_2(final Function0 defaultFactory) {
        super(defaultFactory);
    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(final Object value) {
        return new ProvidedValue(this, value, value == null, null, null, null, false);
    }

    /** provides(value) */
    public final ProvidedValue a(final Object value) {
        return provides(value);
    }
}
