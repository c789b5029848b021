package com.google.common.reflect;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8 name {@code com.google.common.reflect.d_2}: a static-merge bucket (statics of several libraries) whose class
 * also stands as a plain base class (BackHandlerInfo extends it, adding nothing from it).
 * {@code l} is AppCompatResources.getDrawable, {@code v} is Compose's painterResource.
 */
public class d_2 {
    public d_2() {
    }

    /** AppCompatResources.getDrawable(context, resId). */
    public static Drawable l(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }

    /** painterResource(resId) in the current composition. */
    public static Painter v(Composer composer, int resId) {
        return PainterResources_androidKt.painterResource(resId, composer, 0);
    }

    /**
     * kotlin-reflect's KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion) for the runtime
     * class finder: the class's reflected Kotlin binary class, or null.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass i(
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder finder,
            kotlin.reflect.jvm.internal.impl.name.ClassId classId,
            kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion metadataVersion) {
        return (kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass)
                kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt.findKotlinClass(finder, classId, metadataVersion);
    }

    /**
     * The fan hub's video box (ComposeContentLambda kind 16): the player's surface over the placeholder picture,
     * both filling the modifier's bounds.
     */
    public static void d(app.player.MibenixPlayer player, androidx.compose.ui.Modifier modifier,
            androidx.compose.ui.graphics.painter.Painter painter, androidx.compose.runtime.Composer composer, int changed) {
        app.player.MibenixVideoBoxKt.MibenixVideoBox(player, modifier, painter, composer, changed);
    }

    /** The category comparison's content (comparechart.CompareChartContent): close action and compared participants. */
    public static void c(kotlin.jvm.functions.Function0<?> onClose, java.util.List<?> participants, Composer composer, int changed) {
        comparechart.CompareChartContentKt.CompareChartContent(onClose, participants, composer, changed);
    }

    /** The compare panel's legend (ParticipantLegend.b), as its restart lambda (app.compare.ModifierContentLambda kind 0) calls it. */
    public static void b(androidx.compose.ui.Modifier modifier, java.util.List participants, Composer composer, int changed) {
        ParticipantLegend.b(modifier, participants, composer, changed);
    }
}
