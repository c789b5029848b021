/*
 * Composition local whose default provided value marks, through the third ProvidedValue argument,
 * whether the value is null.
 */
package app.generated;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.functions.Function0;

/**
 * A SlotFactory whose slots record whether their value is null.
 */
public final class NullableSlotFactory extends ProvidableCompositionLocal {
    public NullableSlotFactory(final Function0 f) {
        super(f);

    }

    @Override
    public final ProvidedValue defaultProvidedValue$runtime(final Object p) {
        // A null p makes that flag true and any other value makes it false, and the last argument
        // is always false.
        return new ProvidedValue(this, p, p == null, null, null, null, false);
    }
}
