package ui.modifiers;

import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An invented name that the decompiled sources use for the empty {@code Modifier} (its companion,
 * {@link #INSTANCE}) together with the padding, offset, intrinsic-height and Spacer calls of compose
 * foundation-layout. Dp arguments arrive as plain numbers; masks are the library's {@code $default} masks
 * (a set bit leaves that argument at its default, 0.dp).
 */
public final class Modifier2 implements Modifier {
    /** The empty Modifier (Modifier.Companion). */
    public static final Modifier2 INSTANCE = new Modifier2();

    private Modifier2() {
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return Modifier.Companion.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return Modifier.Companion.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return Modifier.Companion.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return Modifier.Companion.then(other);
    }

    /** Modifier.padding(all) */
    public static Modifier padding(Modifier modifier, float all) {
        return Modifier2Dp.padding(modifier, all);
    }

    /** The same for Kotlin callers that pass an Int. */
    public static Modifier padding(Modifier modifier, int all) {
        return Modifier2Dp.padding(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int defaults) {
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    /** Modifier.padding(all) */
    public static Modifier paddingAll(Modifier modifier, float all) {
        return Modifier2Dp.padding(modifier, all);
    }

    /** Modifier.padding(horizontal, vertical) */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return Modifier2Dp.padding(modifier, horizontal, vertical);
    }

    /** Modifier.padding(horizontal, vertical) with the defaults mask (bit 0 horizontal, bit 1 vertical). */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return Modifier2Dp.padding(modifier, (defaults & 1) != 0 ? 0.0f : horizontal, (defaults & 2) != 0 ? 0.0f : vertical);
    }

    /** Modifier.padding(start, top, end, bottom) with the defaults mask (bits 0..3 in that order). */
    public static Modifier paddingEdges(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Modifier2Dp.padding(modifier, (defaults & 1) != 0 ? 0.0f : start, (defaults & 2) != 0 ? 0.0f : top,
                (defaults & 4) != 0 ? 0.0f : end, (defaults & 8) != 0 ? 0.0f : bottom);
    }

    /** Modifier.offset(x, y) */
    public static Modifier offset(Modifier modifier, float x, float y) {
        return Modifier2Dp.offset(modifier, x, y);
    }

    /** Modifier.height(intrinsicSize) */
    public static Modifier intrinsicHeight(Modifier modifier, IntrinsicSize intrinsicSize) {
        return IntrinsicKt.height(modifier, intrinsicSize);
    }

    /** Spacer(modifier), the composer given first. */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Spacer(modifier), the composer given first. */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** Modifier.height(height): the spacer size a column puts between its items (StringHelpers.computeTransform). */
    public static Modifier create(Modifier modifier, float height) {
        return Modifier2Dp.height(modifier, height);
    }

    /** Spacer(modifier), the composer given first. */
    public static void apply(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
