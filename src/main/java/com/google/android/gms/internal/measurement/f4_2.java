package com.google.android.gms.internal.measurement;

import android.graphics.Bitmap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8 name {@code com.google.android.gms.internal.measurement.f4_2}: not a Firebase class but an R8 static-merge
 * bucket of the compiled app (compose painterResource, asImageBitmap, one cached app icon). Each member forwards to
 * the library function it stands for.
 */
public final class f4_2 {
    private f4_2() {
    }

    /** Cached speed icon (an app field R8 moved here); filled lazily by its user. */
    public static ImageVector l;

    /** painterResource(id) */
    public static Painter s(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** bitmap.asImageBitmap() */
    public static ImageBitmap k(Bitmap bitmap) {
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }

    /**
     * The app's elevation statistics block (an app composable R8 moved here; written from its callers,
     * ElevationStatsLambda's restart kind and the recap's ComposeBranchLambda): a card holding ElevationStatsLambda's
     * content (the profile chart over max, min and gain), restarted through ElevationStatsLambda's kind 1.
     */
    public static void d(java.util.List elevations, String maxElevation, String minElevation, String elevationGain,
            Composer composer, int changed) {
        composer = composer.startRestartGroup(-1352402112);
        app.elevation.chart.ElevationChartContentKt.ElevationStatsCard(
                new app.elevation.chart.ElevationStatsLambda(maxElevation, minElevation, elevationGain, elevations), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new app.elevation.chart.ElevationStatsLambda(elevations, maxElevation, minElevation, elevationGain, changed));
        }
    }

    /**
     * An app composable R8 moved here (restarted by app.timeline.TimelineComposeLambda kind 4; written from that
     * call): the day chip of app.weather.forecast.DayChip.
     */
    public static void e(java.time.ZonedDateTime date, boolean selected, kotlin.jvm.functions.Function0 onClick,
            Composer composer, int changed) {
        app.weather.forecast.DayChipKt.DayChip(date, selected, onClick, composer, changed);
    }

    private static final java.lang.invoke.MethodHandle POLYLINE = app.obf.Mangled.find(
            com.google.maps.android.compose.PolylineKt.class, "Polyline-Ut8lOTo", java.util.List.class, boolean.class,
            long.class, com.google.android.gms.maps.model.Cap.class, boolean.class, int.class, java.util.List.class,
            com.google.android.gms.maps.model.Cap.class, Object.class, boolean.class, float.class, float.class,
            kotlin.jvm.functions.Function1.class, Composer.class, int.class, int.class, int.class);

    /**
     * maps-compose Polyline(points, color, endCap, startCap, geodesic, width, zIndex, onClick): R8 dropped the
     * always-defaulted clickable, jointType, pattern, tag and visible; the callers' changed and default masks
     * are the library function's own, so they pass through.
     */
    public static void b(java.util.List points, long color, com.google.android.gms.maps.model.Cap endCap,
            com.google.android.gms.maps.model.Cap startCap, boolean geodesic, float width, float zIndex,
            kotlin.jvm.functions.Function1 onClick, Composer composer, int changed, int changed1, int defaults) {
        app.obf.Mangled.call(POLYLINE, points, false, color,
                endCap != null ? endCap : new com.google.android.gms.maps.model.ButtCap(), geodesic, 0, null,
                startCap != null ? startCap : new com.google.android.gms.maps.model.ButtCap(), null, true, width, zIndex,
                onClick, composer, changed, changed1, defaults);
    }

    /**
     * foundation's private isScrollingForward(PagerState, float) of PagerSnapLayoutInfoProvider (pager snap copy in
     * app.lambda.DispatchLambda kind 8), reached by reflection: no public API gives it.
     */
    public static boolean r(androidx.compose.foundation.pager.PagerState state, float velocity) {
        try {
            java.lang.reflect.Method m = Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")
                    .getDeclaredMethod("isScrollingForward", androidx.compose.foundation.pager.PagerState.class, float.class);
            m.setAccessible(true);
            return (Boolean) m.invoke(null, state, velocity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** foundation's private dragGestureDelta(PagerState) of PagerSnapLayoutInfoProvider, reached by reflection. */
    public static float j(androidx.compose.foundation.pager.PagerState state) {
        try {
            java.lang.reflect.Method m = Class.forName("androidx.compose.foundation.gestures.snapping.PagerSnapLayoutInfoProviderKt")
                    .getDeclaredMethod("dragGestureDelta", androidx.compose.foundation.pager.PagerState.class);
            m.setAccessible(true);
            return (Float) m.invoke(null, state);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * kotlin-reflect's ResolutionScope.getContributedDescriptors$default(scope, kindFilter, nameFilter, mask): the
     * caller's mask 3 defaults both filters, so every kind and every name (profile.setup.LazyProvider's supertype members).
     */
    public static java.util.Collection<?> m(kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope scope,
            Object unusedNameFilter, int defaults) {
        return scope.getContributedDescriptors(kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter.ALL,
                kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope.Companion.getALL_NAME_FILTER());
    }

    /**
     * CameraInfoInternal.isResolvedFeatureGroupSupported(group, sessionConfig): the interface's default method, which R8
     * moved here (TypedHolder's copy of DefaultFeatureGroupResolver calls it as x(cameraInfo, sessionConfig, group)).
     */
    public static boolean x(androidx.camera.core.impl.CameraInfoInternal cameraInfo,
            androidx.camera.core.SessionConfig sessionConfig,
            androidx.camera.core.featuregroup.impl.ResolvedFeatureGroup group) {
        return cameraInfo.isResolvedFeatureGroupSupported(group, sessionConfig);
    }
}
