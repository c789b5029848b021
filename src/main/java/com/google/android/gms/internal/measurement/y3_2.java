package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.y3_2}: not a Firebase class but an R8 static-merge
 * bucket of the compiled app; j is compose's colorResource.
 */
public final class y3_2 {
    private y3_2() {
    }

    /** colorResource(id), a packed Color value */
    public static long j(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
