package ui.modifiers;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Compose's Spacer, height, padding and PaddingValues under the invented name some decompiled composables use
 * (TracxPlusContent, ProfileContentLambda); sizes in dp.
 */
public final class Spacing {
    private Spacing() {
    }

    /** Spacer(modifier), the composer given first. */
    public static void spacer(Composer composer, Modifier modifier) {
        ModifierFactory.spacer(composer, modifier);
    }

    /** Spacer(modifier), the composer given first. */
    public static void Spacer(Composer composer, Modifier modifier) {
        ModifierFactory.spacer(composer, modifier);
    }

    /** Modifier.height(height.dp) */
    public static Modifier height(Modifier modifier, float height) {
        return ModifierFactory.height(modifier, height);
    }

    /** Modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }

    /** Modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, int all) {
        return ModifierFactory.padding(modifier, all);
    }

    /** PaddingValues(horizontal.dp, vertical.dp) with the library's defaults mask (f2.c_2.e). */
    public static PaddingValues paddings(float horizontal, float vertical, int defaults) {
        return f2.c_2.e(horizontal, vertical, defaults);
    }
}
