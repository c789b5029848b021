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

    /** The detail tile (icon, label, value) with the composer and changed flags (ComposeContentLambda kind 9). */
    public static void e(androidx.compose.ui.Modifier modifier, int iconRes, String label, String value,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lambda.ComposeContentPartsKt.InfoTile(modifier, iconRes, label, value, composer, changed);
    }

    /** The item list (a tap calls back with the item) with the composer and changed flags (ComposeContentLambda kind 19). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(androidx.compose.ui.Modifier modifier, java.util.List items, kotlin.jvm.functions.Function1 onItemClick,
            androidx.compose.runtime.Composer composer, int changed) {
        app.lambda.ComposeContentPartsKt.ItemList(modifier, items, onItemClick, composer, changed);
    }

    /**
     * The item list again, with a disabled flag first (app.ui.compose.MenuContentLambda passes !enabled,
     * app.timeline.TimelineComposeLambda kind 7 its flag): while disabled, a tap on an item does nothing.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(boolean disabled, java.util.List items, kotlin.jvm.functions.Function1 onItemClick,
            androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.functions.Function1 onClick = disabled ? item -> kotlin.Unit.INSTANCE : onItemClick;
        app.lambda.ComposeContentPartsKt.ItemList(androidx.compose.ui.Modifier.Companion, items, onClick, composer, 0);
    }

    /** maps-compose MapEffect(block) (keyed on nothing: runs once per composition of the map). */
    public static void b(kotlin.jvm.functions.Function3 block, androidx.compose.runtime.Composer composer, int changed) {
        com.google.maps.android.compose.MapEffectKt.MapEffect(null, block, composer, changed);
    }
}
