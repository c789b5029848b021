/*
 * Static functions that forward to compose-ui layout APIs, so callers reach them through one
 * class. Each composable one passes the caller's Composer and changed flags on unchanged; a and b
 * fix the defaults mask at 0, while c forwards the caller's mask. The Modifier functions return
 * the library's result directly. p does its multiplication itself, on sizes and scale factors
 * packed into longs.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * R8 name {@code androidx.compose.ui.layout.x_2}: static-merge bucket of compose-ui layout functions
 * (MultiMeasureLayout, SubcomposeLayout, Modifier.layout, layoutId, onGloballyPositioned, onSizeChanged, Size times ScaleFactor).
 * Only the members the sources call are written.
 */
public final class x_2 {
    /**
     * Only static members are used, so the class is never instantiated.
     */
    private x_2() {
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    public static void a(Modifier modifier, Function2 content, MeasurePolicy measurePolicy, Composer composer, int changed) {
        // A defaults mask of 0 marks every argument as given, so the passed modifier is always
        // used.
        LayoutKt.MultiMeasureLayout(modifier, content, measurePolicy, composer, changed, 0);
    }

    /** SubcomposeLayout(state, modifier, measurePolicy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(SubcomposeLayoutState state, Modifier modifier, Function2 measurePolicy, Composer composer, int changed) {
        SubcomposeLayoutKt.SubcomposeLayout(state, modifier, measurePolicy, composer, changed, 0);
    }

    /** SubcomposeLayout(modifier, measurePolicy) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(Modifier modifier, Function2 measurePolicy, Composer composer, int changed, int defaults) {
        // Unlike a and b, the caller's defaults bits go through, so a set bit lets the library use
        // its own default modifier.
        SubcomposeLayoutKt.SubcomposeLayout(modifier, measurePolicy, composer, changed, defaults);
    }

    /** modifier.layout(measure) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier l(Modifier modifier, Function3 measure) {
        return LayoutModifierKt.layout(modifier, measure);
    }

    /** Modifier.layoutId(id) */
    public static Modifier m(Object layoutId) {
        // Starts from the empty Modifier, so the result holds only the layoutId; callers chain it
        // onto another modifier themselves.
        return LayoutIdKt.layoutId(Modifier.Companion, layoutId);
    }

    /** modifier.onGloballyPositioned(onPositioned) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier n(Modifier modifier, Function1 onPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onPositioned);
    }

    /** modifier.onSizeChanged(onSizeChanged) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Modifier o(Modifier modifier, Function1 onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, onSizeChanged);
    }

    /** size * scaleFactor (packed Size times packed ScaleFactor: width * scaleX, height * scaleY) */
    public static long p(long size, long scaleFactor) {
        // The upper 32 bits hold the float bits of width and of x scale; for example, a 100x50
        // size times a 2x0.5 scale gives width 200.
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        // The int cast keeps the lower 32 bits, so the height becomes 50 * 0.5 = 25.
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        // Without the mask, a height whose sign bit is set would sign-extend on widening and
        // overwrite the width in the upper half.
        return (((long) Float.floatToRawIntBits(width)) << 32) | (((long) Float.floatToRawIntBits(height)) & 0xFFFFFFFFL);
    }
}
