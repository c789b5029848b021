/*
 * Forwards the padding and Spacer calls to ModifierFactory and the intrinsic-height call directly
 * to foundation-layout's IntrinsicKt; it holds no state, so its members can be called in any
 * order.
 */
package ui.modifiers;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's padding, intrinsic height and Spacer under the invented name some decompiled composables use; dp. */
public final class LayoutModifiers {
    /**
     * Static members only; no instances are made.
     */
    private LayoutModifiers() {
    }

    /** Modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }

    /** Modifier.padding(all.dp) */
    public static Modifier padding(Modifier modifier, int all) {
        // An int argument reaches ModifierFactory's int overload, so no widening to float happens
        // at this step.
        return ModifierFactory.padding(modifier, all);
    }

    /** Modifier.height(intrinsicSize) */
    public static Modifier height(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    /** Spacer(modifier) */
    public static void spacer(Composer composer, Modifier modifier) {
        ModifierFactory.spacer(composer, modifier);
    }
}
