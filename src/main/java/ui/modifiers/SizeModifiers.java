package ui.modifiers;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Compose's size modifiers under the invented name some decompiled composables call them by; sizes in dp. */
public final class SizeModifiers {
    private SizeModifiers() {
    }

    /** Modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, float size) {
        return ModifierFactory.size(modifier, size);
    }

    /** Modifier.size(size.dp) */
    public static Modifier size(Modifier modifier, int size) {
        return ModifierFactory.size(modifier, size);
    }

    /** Modifier.fillMaxWidth(fraction) */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxHeight(fraction) */
    public static Modifier fillMaxHeight(Modifier modifier, float fraction) {
        return SizeKt.fillMaxHeight(modifier, fraction);
    }
}
