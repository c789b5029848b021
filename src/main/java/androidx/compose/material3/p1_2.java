package androidx.compose.material3;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 name {@code androidx.compose.material3.p1_2}: the static bucket of material3's ModalBottomSheet.kt as the app
 * calls it: {@link #a} ModalBottomSheet, {@link #f} rememberModalBottomSheetState, {@link #d}/{@link #e} the
 * predictive-back scale of the sheet (app.ui.handlers.MultiLambda). R8 folded the callers' $changed/$default masks
 * into the bucket; the arguments R8 kept constant at the callers are defaults here.
 */
public final class p1_2 {
    private p1_2() {
    }

    private static final MethodHandle SHEET = Mangled.find(ModalBottomSheetKt.class, "ModalBottomSheet-YbuCTN8",
            Function0.class, Modifier.class, SheetState.class, float.class, boolean.class, Shape.class, long.class,
            long.class, float.class, long.class, Function2.class, Function2.class, ModalBottomSheetProperties.class,
            Function3.class, Composer.class, int.class, int.class, int.class);
    private static final MethodHandle SCALE_X = Mangled.find(ModalBottomSheetKt.class,
            "access$calculatePredictiveBackScaleX", GraphicsLayerScope.class, float.class);
    private static final MethodHandle SCALE_Y = Mangled.find(ModalBottomSheetKt.class,
            "access$calculatePredictiveBackScaleY", GraphicsLayerScope.class, float.class);

    /**
     * ModalBottomSheet(onDismissRequest, sheetState, containerColor, content): the app passes those four; modifier,
     * max width, gestures, shape, content colour, elevation, scrim, drag handle, insets and properties keep the
     * library defaults (mask bits 1, 3-5 and 7-12). The callback and content are taken untyped, as the app's merged
     * composable (app.tracking.ContentLambda kind 14) hands them over (a Function0 of Any?, a ComposableLambda).
     */
    public static void a(Function0<?> onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, float tonalElevation,
            long scrimColor, Function2<? super Composer, ? super Integer, Unit> dragHandle,
            Function2<? super Composer, ? super Integer, ? extends WindowInsets> contentWindowInsets,
            ModalBottomSheetProperties properties,
            Function3<?, ?, ?, ?> content, Composer composer,
            int changed) {
        int defaults = (1 << 1) | (1 << 3) | (1 << 4) | (1 << 5) | (1 << 7) | (1 << 8) | (1 << 9) | (1 << 10)
                | (1 << 11) | (1 << 12);
        Mangled.call(SHEET, onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled, shape,
                containerColor, contentColor, tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties,
                content, composer, changed, 0, defaults);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded = true): the caller passed the flag as a constant. */
    public static SheetState f(int changed, int defaults, Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composer, changed, defaults);
    }

    /** The sheet's horizontal scale for a predictive back gesture at progress. */
    public static float d(GraphicsLayerScope layer, float progress) {
        return (Float) Mangled.call(SCALE_X, layer, progress);
    }

    /** The sheet's vertical scale for a predictive back gesture at progress. */
    public static float e(GraphicsLayerScope layer, float progress) {
        return (Float) Mangled.call(SCALE_Y, layer, progress);
    }
}
