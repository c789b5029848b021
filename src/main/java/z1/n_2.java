/*
 * Collects static helpers that apply compose foundation's background, border, clickable,
 * combinedClickable and verticalScroll modifiers and build a BorderStroke, plus composable helpers
 * that draw an Image or read the system dark theme. Several targets take Dp or Color parameters,
 * which appear here as float and long, so those functions are reached through MethodHandles. The
 * handles are held in static fields and invoked through Mangled.call with arguments in the
 * handle's parameter order. The other helpers call the library functions directly. No state is
 * shared between calls beyond these handles.
 */
package z1;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.semantics.Role;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * R8 name {@code z1.n_2}: an R8 static-merge bucket of compose foundation functions (background, border,
 * BorderStroke, Image, clickable, combinedClickable, isSystemInDarkTheme). Widths are in dp, colours packed Color values.
 */
public final class n_2 {
    /**
     * Only static members are declared, so no instance is ever made.
     */
    private n_2() {
    }

    /**
     * Each handle is looked up once, when the class is initialised, and every later call reuses
     * it; the long is the packed Color.
     */
    private static final MethodHandle BACKGROUND = Mangled.find(BackgroundKt.class, "background-bw27NRU", Modifier.class,
            long.class, Shape.class);
    private static final MethodHandle BORDER_COLOR = Mangled.find(BorderKt.class, "border-xT4_qwU", Modifier.class,
            float.class, long.class, Shape.class);
    private static final MethodHandle BORDER_BRUSH = Mangled.find(BorderKt.class, "border-ziNgDLE", Modifier.class,
            float.class, Brush.class, Shape.class);
    /**
     * Unlike the other handles, this one takes no receiver: only the width and the packed colour.
     */
    private static final MethodHandle BORDER_STROKE = Mangled.find(BorderStrokeKt.class, "BorderStroke-cXLIe8U",
            float.class, long.class);
    /**
     * The parameter list includes Role, so callers of k must still pass a value in that slot.
     */
    private static final MethodHandle CLICKABLE = Mangled.find(ClickableKt.class, "clickable-O2vRcR0", Modifier.class,
            MutableInteractionSource.class, Indication.class, boolean.class, String.class, Role.class, Function0.class);

    /** modifier.background(color, shape) */
    public static Modifier g(Modifier modifier, long color, Shape shape) {
        // Arguments go in the handle's order: receiver, packed colour, shape.
        return (Modifier) Mangled.call(BACKGROUND, modifier, color, shape);
    }

    /** modifier.background(brush, shape) with the caller's default mask (bit 2: RectangleShape) */
    public static Modifier f(Modifier modifier, Brush brush, Shape shape, int defaults) {
        // Bit 2 of the mask replaces the shape with RectangleShape. For example, defaults 2
        // ignores the given shape and defaults 0 uses it. Alpha is always 1f.
        return BackgroundKt.background(modifier, brush, (defaults & 2) != 0 ? RectangleShapeKt.getRectangleShape() : shape, 1f);
    }

    /** modifier.border(width, color, shape) */
    public static Modifier h(Modifier modifier, float width, long color, Shape shape) {
        // Width is the dp value as a float and colour the packed long, in the handle's order.
        return (Modifier) Mangled.call(BORDER_COLOR, modifier, width, color, shape);
    }

    /** modifier.border(width, brush, shape) */
    public static Modifier i(Modifier modifier, float width, Brush brush, Shape shape) {
        return (Modifier) Mangled.call(BORDER_BRUSH, modifier, width, brush, shape);
    }

    /** BorderStroke(width, color) */
    public static BorderStroke a(float width, long color) {
        // The result is cast from the handle's Object return.
        return (BorderStroke) Mangled.call(BORDER_STROKE, width, color);
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        // The changed and defaults masks are passed through unchanged, so the caller's bits decide
        // which arguments Image replaces with its own defaults.
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed,
                defaults);
    }

    /** isSystemInDarkTheme() */
    public static boolean s(Composer composer) {
        // Passes 0 as the changed flags.
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) */
    public static Modifier k(Modifier modifier, MutableInteractionSource interactionSource, Indication indication,
            boolean enabled, String onClickLabel, Function0<Unit> onClick) {
        // The null fills the Role slot between onClickLabel and onClick, so no role is set.
        return (Modifier) Mangled.call(CLICKABLE, modifier, interactionSource, indication, enabled, onClickLabel, null, onClick);
    }

    /**
     * This handle targets the default-arguments variant, which takes the mask and a trailing
     * Object.
     */
    private static final MethodHandle CLICKABLE_DEFAULT = Mangled.find(ClickableKt.class, "clickable-XHw0xAI$default",
            Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class);

    /** modifier.clickable(enabled, onClickLabel, role, onClick), the masked arguments at their defaults (enabled: true) */
    public static Modifier m(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0<Unit> onClick,
            int defaults) {
        // Bits set in defaults make the callee use its own default for that argument. The trailing
        // null fills the Object slot.
        return (Modifier) Mangled.call(CLICKABLE_DEFAULT, modifier, enabled, onClickLabel, role, onClick, defaults, null);
    }

    private static final MethodHandle COMBINED_CLICKABLE = Mangled.find(ClickableKt.class, "combinedClickable-f5TDLPQ",
            Modifier.class, boolean.class, String.class, Role.class, String.class, Function0.class, Function0.class,
            boolean.class, Function0.class);

    /**
     * modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick), the rest at its defaults (the fan message
     * card of app.di.ReactionBarContent)
     */
    public static Modifier o(Modifier modifier, Function0<?> onLongClick, Function0<?> onClick) {
        // Slots by position: enabled true, then three nulls for the label, role and second label.
        // Next come onLongClick, null for the second Function0, and true for the later boolean,
        // with onClick last.
        return (Modifier) Mangled.call(COMBINED_CLICKABLE, modifier, true, null, null, null, onLongClick, null, true, onClick);
    }

    /** modifier.verticalScroll(state, enabled) (default fling behaviour, not reversed) */
    public static Modifier v(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        // The null and false leave the fling behaviour at its default and keep scrolling
        // unreversed.
        return androidx.compose.foundation.ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
