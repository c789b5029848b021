package androidx.compose.material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.material.k2_2}: material's IconButton, in the argument order R8 left at its call
 * sites: {@code a(changed, defaults, composer, modifier, onClick, content, enabled)}. changed and defaults are
 * IconButton's own ($changed 24576 marks the content static; defaults 12/14 leave enabled, interactionSource and,
 * with 14, the modifier at their defaults).
 */
public final class k2_2 {
    private k2_2() {
    }

    public static void a(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick,
            Function2 content, boolean enabled) {
        IconButtonKt.IconButton(onClick, modifier, enabled, (MutableInteractionSource) null, content, composer, changed, defaults);
    }

    /**
     * The same for Kotlin callers that pass a composable lambda value (a {@code @Composable () -> Unit}, which Kotlin
     * does not let through as a Function2 although that is what it is compiled to).
     */
    public static void a(int changed, int defaults, Composer composer, Modifier modifier, Function0 onClick,
            Object content, boolean enabled) {
        a(changed, defaults, composer, modifier, onClick, (Function2) content, enabled);
    }
}
