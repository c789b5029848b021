package com.google.android.gms.internal.measurement;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.w3_2} (not a measurement class): a static-merge
 * bucket. Written: {@link #k}, the cache of the Outlined.Lock icon that the locked-entry composable of
 * {@code androidx.compose.foundation.text.selection.r1_2} builds once. The bucket's composables (a..e, called by
 * other screens) are not written yet.
 */
public final class w3_2 {
    private w3_2() {
    }

    /** Outlined.Lock, built on first use. */
    public static ImageVector k;
}
