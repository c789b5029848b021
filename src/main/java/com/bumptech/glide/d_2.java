package com.bumptech.glide;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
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

    /** Cached icon of the race recap's stats row (Outlined.DirectionsRun; an app field R8 moved here); filled lazily by its user. */
    public static ImageVector h;

    /** The play icon of the video recap (Icons.Filled.PlayArrow). */
    public static ImageVector p() {
        return PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
    }

    /** persistentMapOf(): the empty persistent map (SettingsDispatcher kind 4, the map converter's clear()). */
    public static kotlinx.collections.immutable.PersistentMap<Object, Object> m() {
        return kotlinx.collections.immutable.ExtensionsKt.persistentMapOf();
    }

    /** Compose's RoundRect.isSimple: all four corners have the same radius, equal on both axes (ActionHandler kind 12). */
    public static boolean v(androidx.compose.ui.geometry.RoundRect roundRect) {
        return androidx.compose.ui.geometry.RoundRectKt.isSimple(roundRect);
    }

    /** Two floats packed into a long (x in the high, y in the low 32 bits), as Offset and Velocity hold them. */
    public static long e(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
