package components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * The composables of CircularIconButtons.kt under the class name their Kotlin callers qualify them with, taking the
 * composer and change flags as the decompiled callers pass them (Kotlin cannot pass those to a composable itself).
 */
public final class IconButtons {
    private IconButtons() {
    }

    public static void CircularIconButton(int iconRes, String contentDescription, Object onClick, Composer composer, int changed) {
        // Object: the Kotlin callers hold the click as a kotlin.jvm.functions.Function0, which Kotlin does not match
        // to a Java Function0 parameter.
        CircularIconButtons.CircularIconButton(iconRes, contentDescription, (Function0) onClick, composer, changed);
    }
}
