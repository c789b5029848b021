package androidx.compose.material3;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8 name {@code androidx.compose.material3.c2_2}: material3's IconButton file (IconButtonKt); c is
 * IconButton(onClick, modifier, enabled, colors, interactionSource, content) with the shape argument R8 left out
 * (the callers' defaults masks 60/62 keep the shape at its default, bit 5), so the masks pass through unchanged.
 */
public final class c2_2 {
    private c2_2() {
    }

    public static void c(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, null, content, composer, changed,
                defaults | 32);
    }
}
