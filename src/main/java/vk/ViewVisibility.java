package vk;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

/**
 * R8 name {@code vk.ViewVisibility}: a static-merge bucket holding the app composable {@code Content(modifier, top,
 * bottom)} that the merged lambda androidx.compose.ui.layout.a0_2 (kind 3) calls with the composer. Only that member
 * is written; it lays out its two slots one under the other (see TwoSlotContent.kt).
 */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    /** Content(modifier, top, bottom) */
    public static void Content(Modifier modifier, ComposableLambda top, ComposableLambda bottom, Composer composer, int changed) {
        TwoSlotContentKt.TwoSlotContent(modifier, top, bottom, composer, changed);
    }
}
