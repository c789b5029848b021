package c3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8 name c3.f_2 as app.tracking.PulsarIconContent (its last mode) uses it: the status icon that a progress
 * spinner can replace. {@link #c} is the icon's inset and {@link #d} the spinner's stroke width (dp): the box side
 * is (c + d) * 2, so spinner and icon take the same space. The values are the ones the caller's comment gives as
 * its example (inset 2, stroke 3); {@link #a} draws the tinted icon (TintedIcon.kt).
 */
public final class f_2 {
    private f_2() {
    }

    public static float c = 2f;

    public static float d = 3f;

    public static void a(ImageVector icon, long tint, Modifier modifier, Composer composer, int changed) {
        TintedIconKt.TintedIcon(icon, tint, modifier, composer, 0);
    }
}
