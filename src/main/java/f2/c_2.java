package f2;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;
import app.obf.Mangled;
import java.lang.invoke.MethodHandle;
import kotlin.jvm.functions.Function1;

/**
 * R8 name {@code f2.c_2}: an R8 static-merge bucket of compose foundation-layout functions (padding, Spacer,
 * PaddingValues, offset, intrinsic height, aspectRatio, window-inset paddings). Sizes are in dp; where a member takes a
 * $default mask, a set bit means the library default (0.dp) for that argument.
 */
public final class c_2 {
    private c_2() {
    }

    private static final MethodHandle PADDING_ALL = Mangled.find(PaddingKt.class, "padding-3ABfNKs", Modifier.class, float.class);
    private static final MethodHandle PADDING_HV =
            Mangled.find(PaddingKt.class, "padding-VpY3zN4", Modifier.class, float.class, float.class);
    private static final MethodHandle PADDING_EACH = Mangled.find(PaddingKt.class, "padding-qDBjuR0", Modifier.class,
            float.class, float.class, float.class, float.class);
    private static final MethodHandle PADDING_VALUES_HV =
            Mangled.find(PaddingKt.class, "PaddingValues-YgX7TsA", float.class, float.class);
    private static final MethodHandle OFFSET = Mangled.find(OffsetKt.class, "offset-VpY3zN4", Modifier.class, float.class, float.class);

    private static float orDefault(float value, int defaults, int bit) {
        return (defaults & bit) != 0 ? 0f : value;
    }

    /** modifier.padding(all) */
    public static Modifier B(Modifier modifier, float all) {
        return (Modifier) Mangled.call(PADDING_ALL, modifier, all);
    }

    /** modifier.padding(all), all given as a whole number of dp */
    public static Modifier B(Modifier modifier, int all) {
        return B(modifier, (float) all);
    }

    /** modifier.padding(horizontal, vertical) */
    public static Modifier C(Modifier modifier, float horizontal, float vertical) {
        return (Modifier) Mangled.call(PADDING_HV, modifier, horizontal, vertical);
    }

    /** modifier.padding(horizontal, vertical) with the caller's default mask */
    public static Modifier D(Modifier modifier, float horizontal, float vertical, int defaults) {
        return C(modifier, orDefault(horizontal, defaults, 1), orDefault(vertical, defaults, 2));
    }

    /** modifier.padding(start, top, end, bottom) with the caller's default mask */
    public static Modifier F(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return (Modifier) Mangled.call(PADDING_EACH, modifier, orDefault(start, defaults, 1), orDefault(top, defaults, 2),
                orDefault(end, defaults, 4), orDefault(bottom, defaults, 8));
    }

    /** PaddingValues(horizontal, vertical) with the caller's default mask */
    public static PaddingValues e(float horizontal, float vertical, int defaults) {
        return (PaddingValues) Mangled.call(PADDING_VALUES_HV, orDefault(horizontal, defaults, 1), orDefault(vertical, defaults, 2));
    }

    /** Spacer(modifier) */
    public static void f(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /**
     * modifier.statusBarsPadding(): the top bars, the cheer screen's column and the video box (8 dp more at its top) keep
     * clear of the status bar. Which foundation-layout function R8 named G is read from those callers, not from the library.
     */
    public static Modifier G(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** modifier.offset(x, y) */
    public static Modifier y(Modifier modifier, float x, float y) {
        return (Modifier) Mangled.call(OFFSET, modifier, x, y);
    }

    /** modifier.offset { IntOffset } */
    public static Modifier x(Modifier modifier, Function1<? super Density, IntOffset> offset) {
        return OffsetKt.offset(modifier, offset);
    }

    /** modifier.height(intrinsicSize) */
    public static Modifier L(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    /** modifier.aspectRatio(ratio) */
    public static Modifier j(Modifier modifier, float ratio) {
        return AspectRatioKt.aspectRatio(modifier, ratio, false);
    }

    /**
     * modifier.imePadding(): the message composer's bottom row keeps clear of the keyboard. Which foundation-layout
     * function R8 named s is read from that one caller (a bottom bar under a focused text field), not from the library.
     */
    public static Modifier s(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    /**
     * modifier.navigationBarsPadding(): the video box's overlay (bottom-centred controls) keeps clear of the
     * navigation bar. Which foundation-layout function R8 named w is read from that one caller, not from the library.
     */
    public static Modifier w(Modifier modifier) {
        return androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }
}
