package androidx.camera.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.navigation.NavDirections;
import androidx.preference.PreferenceManager;
import app.modules.RankingListAction;
import com.mylaps.eventapp.maratoncdmxtelcel.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * R8 name {@code androidx.camera.core.c_2}: not a CameraX class but an R8 static-merge bucket of the compiled app
 * (the nav graph's generated global directions, androidx.preference's default preferences, awaitClose).
 */
public final class c_2 {
    private c_2() {
    }

    /**
     * The generated actionGlobalTracking(participantId, raceId, isFromTile) with its $default mask first: bit 1
     * leaves participantId at -1, bit 2 raceId at -1, bit 4 isFromTile at false (R8 kept only the value true for
     * it, so a clear bit means true). For example h(7, 0, 0) opens tracking plainly, h(3, 0, 0) from the tile.
     */
    public static NavDirections h(int defaults, long participantId, long raceId) {
        return new TrackingDirections((defaults & 1) != 0 ? -1L : participantId, (defaults & 2) != 0 ? -1L : raceId,
                (defaults & 4) == 0);
    }

    /** The generated actionGlobalRankingList() with both ids at their default -1. */
    public static NavDirections g() {
        return new RankingListAction(-1L, -1L);
    }

    /** PreferenceManager.getDefaultSharedPreferences(context) */
    public static SharedPreferences q(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** producerScope.awaitClose(block); the block's result is ignored (callers pass R8-merged Function0 classes too) */
    @SuppressWarnings("unchecked")
    public static Object i(ProducerScope<?> scope, Function0<?> block, Continuation<? super Unit> continuation) {
        return ProduceKt.awaitClose(scope, (Function0<Unit>) block, continuation);
    }

    /** Directions of action_global_tracking with the arguments of the tracking screen. */
    private static final class TrackingDirections implements NavDirections {
        private final long participantId;
        private final long raceId;
        private final boolean isFromTile;

        TrackingDirections(long participantId, long raceId, boolean isFromTile) {
            this.participantId = participantId;
            this.raceId = raceId;
            this.isFromTile = isFromTile;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_tracking;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            bundle.putLong("participantId", participantId);
            bundle.putLong("raceId", raceId);
            bundle.putBoolean("isFromTile", isFromTile);
            return bundle;
        }
    }

    /** MinLinesConstrainer.from (the app's copy, {@link app.textlayout.TextLayoutDelegate}): the previous constrainer if it still fits, else a new one. */
    public static app.textlayout.TextLayoutDelegate p(app.textlayout.TextLayoutDelegate previous,
            androidx.compose.ui.unit.LayoutDirection layoutDirection, androidx.compose.ui.text.TextStyle style,
            androidx.compose.ui.unit.Density density, androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver) {
        return app.textlayout.TextLayoutDelegate.Companion.from(previous, layoutDirection, style, density, fontFamilyResolver);
    }

    /** The camera view's error state (an app composable R8 moved here; body app.cameraui.CameraViewsKt.CameraError). */
    public static void a(CameraState state, androidx.compose.ui.Modifier modifier, app.cameraui.CameraOptions options,
            Throwable error, androidx.compose.runtime.Composer composer, int changed) {
        app.cameraui.CameraViewsKt.CameraError(state, modifier, options, error, composer, 0);
    }

    /** The camera view with its content (an app composable R8 moved here; body app.cameraui.CameraViewsKt.CameraContent). */
    public static void b(CameraState state, androidx.compose.ui.Modifier modifier, app.cameraui.CameraOptions options,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        app.cameraui.CameraViewsKt.CameraContent(state, modifier, options, content, composer, 0);
    }

    /**
     * foundation's LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content) as R8 kept it (reverseLayout dropped: always
     * false). A null argument takes the library's default; the caller's changed/default masks are for R8's
     * parameter order, so the library is called with its own mask built from the nulls and an uncertain changed.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void d(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int mask = 1 << 3;
        if (modifier == null) mask |= 1;
        if (state == null) mask |= 1 << 1;
        if (contentPadding == null) mask |= 1 << 2;
        if (verticalArrangement == null) mask |= 1 << 4;
        if (horizontalAlignment == null) mask |= 1 << 5;
        if (flingBehavior == null) mask |= 1 << 6;
        if (overscrollEffect == null) mask |= 1 << 8;
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false,
                verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
                (kotlin.jvm.functions.Function1) content, composer, 0, mask);
    }

    /**
     * foundation's LazyRow(modifier, state, contentPadding, horizontalArrangement, verticalAlignment, flingBehavior,
     * userScrollEnabled, overscrollEffect, content) in the same R8 order as {@link #d} (reverseLayout dropped: always
     * false); a null argument takes the library's default, and userScrollEnabled its default (true) when the caller's
     * defaults mask marks it (bit 7, e.g. material i0_2 kind 23's forecast row, defaults 491).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void e(androidx.compose.ui.Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled,
            androidx.compose.foundation.OverscrollEffect overscrollEffect, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        int mask = 1 << 3;
        if (modifier == null) mask |= 1;
        if (state == null) mask |= 1 << 1;
        if (contentPadding == null) mask |= 1 << 2;
        if (horizontalArrangement == null) mask |= 1 << 4;
        if (verticalAlignment == null) mask |= 1 << 5;
        if (flingBehavior == null) mask |= 1 << 6;
        if ((defaults & (1 << 7)) != 0) mask |= 1 << 7;
        if (overscrollEffect == null) mask |= 1 << 8;
        androidx.compose.foundation.lazy.LazyDslKt.LazyRow(modifier, state, contentPadding, false,
                horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
                (kotlin.jvm.functions.Function1) content, composer, 0, mask);
    }

    /**
     * play-services-measurement's argument check zzg.zzb(name, count, args): the operation [name] needs at least
     * [count] arguments (SharedUtils' reduce and filter).
     */
    public static void z(String name, int count, java.util.List<?> args) {
        com.google.android.gms.internal.measurement.zzg.zzb(name, count, (java.util.List) args);
    }

    /** play-services-measurement's argument check zzg.zzc(name, count, args): at most [count] arguments. */
    public static void A(int count, String name, java.util.List<?> args) {
        com.google.android.gms.internal.measurement.zzg.zzc(name, count, (java.util.List) args);
    }
}
