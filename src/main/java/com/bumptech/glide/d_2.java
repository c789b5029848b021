package com.bumptech.glide;

import androidx.compose.runtime.Composer;
import com.google.maps.android.compose.MapClickListenersKt;

/**
 * R8 name {@code com.bumptech.glide.d_2} (not a Glide class): a static-merge bucket. Written: {@link #c}, the
 * maps-compose click-listener updater that app.tracking.ContentLambda kind 2 (the inlined GoogleMap
 * composable) calls after the map's property updater.
 */
public final class d_2 {
    private d_2() {
    }

    /** MapClickListenerUpdater(): keeps the map's click listeners in step with the current composition. */
    public static void c(Composer composer, int changed) {
        MapClickListenersKt.MapClickListenerUpdater(composer, changed);
    }
}
