package app.saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * runtime-saveable's rememberSaveable(inputs, saver, init) with the composer and changed flags, for the decompiled
 * Kotlin copies that call it with an explicit composer (the modal sheet's state).
 */
public final class RememberSaveable {
    private RememberSaveable() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.<Object>rememberSaveable(
                inputs, (Saver<Object, ? extends Object>) saver, (Function0<Object>) init, composer, changed);
    }
}
