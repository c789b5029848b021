package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * An invented helper bag of the decompiled Mibenix screen for compose-ui modifier functions: align(modifier,
 * zIndex) is Modifier.zIndex (v3.a_2.d in the Kotlin copy of the screen), materialize is materializeModifier.
 */
public final class ModifierUtils {
    private ModifierUtils() {
    }

    /** modifier.zIndex(zIndex) */
    public static Modifier align(Modifier modifier, float zIndex) {
        return v3.a_2.d(modifier, zIndex);
    }

    /** composer.materializeModifier(modifier) */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return v3.a_2.c(composer, modifier);
    }
}
