package androidx.compose.material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 name {@code androidx.compose.material.v0_2}: an R8 static-merge bucket of compose-material composables (Card,
 * Divider, Button, TextButton), called with the composer and the $changed/$default masks. Parameters R8 dropped
 * (the app never set them) are passed as null; the callers' masks mark them as defaults.
 */
public final class v0_2 {
    private v0_2() {
    }

    private static final MethodHandle CARD = Mangled.find(CardKt.class, "Card-F-jzlyU", Modifier.class, Shape.class,
            long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);
    private static final MethodHandle DIVIDER = Mangled.find(DividerKt.class, "Divider-oMI9zvI", Modifier.class, long.class,
            float.class, float.class, Composer.class, int.class, int.class);

    private static final MethodHandle RADIO_COLORS = Mangled.find(RadioButtonDefaults.class, "colors-RGew2ao", long.class,
            long.class, long.class, Composer.class, int.class, int.class);

    /** RadioButtonDefaults.colors(selectedColor, unselectedColor, disabledColor) with the $changed/$default masks (mask 4:
     *  the disabled colour left at its default). */
    public static RadioButtonColors p(long selectedColor, long unselectedColor, Composer composer, int changed, int defaults) {
        return (RadioButtonColors) Mangled.call(RADIO_COLORS, RadioButtonDefaults.INSTANCE, selectedColor, unselectedColor, 0L,
                composer, changed, defaults);
    }

    /** Card(modifier, shape, backgroundColor, contentColor, border, elevation, content) */
    public static void b(Modifier modifier, Shape shape, long backgroundColor, long contentColor, BorderStroke border,
            float elevation, Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed,
            int defaults) {
        Mangled.call(CARD, modifier, shape, backgroundColor, contentColor, border, elevation, content, composer, changed,
                defaults);
    }

    /** Divider(modifier, color, thickness, startIndent) */
    public static void c(Modifier modifier, long color, float thickness, float startIndent, Composer composer, int changed,
            int defaults) {
        Mangled.call(DIVIDER, modifier, color, thickness, startIndent, composer, changed, defaults);
    }

    /** Button(onClick, modifier, enabled, interactionSource, shape, border, colors, contentPadding, content); elevation default */
    @SuppressWarnings("unchecked")
    public static void a(Function0<?> onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
            Shape shape, BorderStroke border, ButtonColors colors, PaddingValues contentPadding,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        ButtonKt.Button((Function0<Unit>) onClick, modifier, enabled, interactionSource, null, shape, border, colors, contentPadding, content,
                composer, changed, defaults);
    }

    /** TextButton(onClick, modifier, interactionSource, content); the rest at their defaults (the callers' mask) */
    public static void j(Function0<Unit> onClick, Modifier modifier, MutableInteractionSource interactionSource,
            Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed,
            int defaults) {
        ButtonKt.TextButton(onClick, modifier, false, interactionSource, null, null, null, null, null, content, composer,
                changed, defaults);
    }
    private static final MethodHandle SURFACE_COLOR = Mangled.find(Colors.class, "getSurface-0d7_KjU");
    private static final MethodHandle OVERLAY_APPLY = Mangled.find(ElevationOverlay.class, "apply-7g2Lkgo", long.class,
            float.class, Composer.class, int.class);
    private static final MethodHandle SHADOW = Mangled.find(androidx.compose.ui.draw.ShadowKt.class, "shadow-ziNgDLE",
            Modifier.class, float.class, Shape.class, boolean.class);
    private static final MethodHandle BACKGROUND = Mangled.find(androidx.compose.foundation.BackgroundKt.class,
            "background-bw27NRU", Modifier.class, long.class, Shape.class);

    /**
     * Surface's surfaceColorAtElevation(color, elevationOverlay, absoluteElevation) (private in the library): the
     * overlay's colour for the theme's surface colour, else the colour itself.
     */
    public static long t(long color, ElevationOverlay elevationOverlay, float absoluteElevation, Composer composer) {
        Colors colors = composer.consume(ColorsKt.getLocalColors());
        long surface = (long) Mangled.call(SURFACE_COLOR, colors);
        if (color == surface && elevationOverlay != null) {
            return (long) Mangled.call(OVERLAY_APPLY, elevationOverlay, color, absoluteElevation, composer, 0);
        }
        return color;
    }

    /**
     * Surface's Modifier.surface(shape, backgroundColor, border, elevation) (private in the library): shadow, border,
     * background and clip to the shape.
     */
    public static Modifier s(Modifier modifier, Shape shape, long backgroundColor, BorderStroke border, float elevation) {
        Modifier shadowed = (Modifier) Mangled.call(SHADOW, modifier, elevation, shape, false);
        Modifier bordered = shadowed.then(border != null
                ? androidx.compose.foundation.BorderKt.border(Modifier.Companion, border, shape) : Modifier.Companion);
        Modifier background = (Modifier) Mangled.call(BACKGROUND, bordered, backgroundColor, shape);
        return androidx.compose.ui.draw.ClipKt.clip(background, shape);
    }

    /** MaterialTheme(colors, typography, shapes, content) */
    @SuppressWarnings("unchecked")
    public static void e(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer,
            int changed) {
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, 0);
    }

    /** AnchoredDraggableState.anchoredDrag's restartable (inputs, block, continuation): see AnchoredDragNames.kt */
    public static Object l(Function0<?> inputs, Object block, kotlin.coroutines.Continuation<? super Unit> continuation) {
        return AnchoredDragNamesKt.restartAnchoredDrag((Function0<Object>) inputs, block, continuation);
    }

    /** A row of the content (RowScope content) inside the padding g5_2 gives (ComposeContentLambda kind 4). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void g(g5_2 defaults, Modifier modifier, kotlin.jvm.functions.Function3 content, Composer composer, int changed) {
        app.lambda.ComposeContentPartsKt.PaddedRow(defaults.contentPadding, modifier, content, composer, changed);
    }

    private static final MethodHandle GET_STRING = Mangled.find(
            androidx.compose.material.Strings_androidKt.class, "getString-4foXLRw", int.class, Composer.class, int.class);

    /** material's getString(Strings(id)) with the composer (o3_2's scrim reads 2 = CloseSheet). */
    public static String r(Composer composer, int id) {
        return (String) Mangled.call(GET_STRING, id, composer, 0);
    }

    private static final MethodHandle SURFACE = Mangled.find(SurfaceKt.class, "Surface-F-jzlyU", Modifier.class, Shape.class,
            long.class, long.class, BorderStroke.class, float.class, Function2.class, Composer.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, border, elevation, content) (o3_2's sheet) */
    public static void h(Modifier modifier, Shape shape, long color, long contentColor, BorderStroke border, float elevation,
            Function2<? super Composer, ? super Integer, ?> content, Composer composer, int changed, int defaults) {
        Mangled.call(SURFACE, modifier, shape, color, contentColor, border, elevation, content, composer, changed, defaults);
    }

    /** Modifier.anchoredDraggable(state, orientation, enabled, reverseDirection) with R8's $default mask (o3_2's sheet:
     *  56 leaves reverseDirection, interactionSource and startDragImmediately at their defaults: false, null, isAnimationRunning). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier m(Modifier modifier, AnchoredDraggableState state, androidx.compose.foundation.gestures.Orientation orientation,
            boolean enabled, boolean reverseDirection, int defaults) {
        boolean reverse = (defaults & 8) == 0 && reverseDirection;
        boolean startDragImmediately = (defaults & 32) != 0 && state.isAnimationRunning();
        return AnchoredDraggableKt.anchoredDraggable(modifier, state, orientation, enabled, reverse, null, startDragImmediately);
    }
}
