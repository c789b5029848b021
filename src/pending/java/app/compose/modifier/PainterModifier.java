/*
 * Modifier node that sizes and draws a painter. Sizes travel as longs packing two floats, with
 * width in the high 32 bits and height in the low 32. computeSize turns incoming constraints into
 * the constraints used for the child, and uses the painter's intrinsic size and contentScale when
 * shouldUseIntrinsicSize allows. h measures with those constraints, and the four int-returning
 * overrides reuse them. e draws the painter, scaled by contentScale and placed by alignment, then
 * calls contentDrawScope.b().
 */
package app.compose.modifier;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.i1_2;
import androidx.compose.ui.layout.r0_2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.x_2;
import androidx.compose.ui.node.j0_2;
import androidx.compose.ui.node.p0_2;
import androidx.compose.ui.node.p_2;
import androidx.compose.ui.node.z_2;

import jv.w_2;

import modifier.q_2;

public final class PainterModifier extends q_2 implements z_2, p_2 {
    /**
     * All fields are read again on each measure or draw, so assigning one takes effect on the next
     * pass.
     */
    public g4.c_2 painter;

    public v3.d_2 alignment;

    public androidx.compose.ui.layout.j_2 contentScale;
    public float alpha;
    public b4.z_2 colorFilter;
    public boolean sizeToIntrinsics;

    // height is the low 32 bits of the packed size; finite and not unspecified
    public static boolean isHeightSpecified(final long n) {
        // The sign bit is masked off, so a negative value passes the same test as its positive
        // counterpart; the unspecified constant is rejected first, whatever its halves hold.
        return n != 9205357640488583168L
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n & 0xFFFFFFFFL))) & 0x7fffffff) < 2139095040;
    }

    // width is the high 32 bits of the packed size; finite and not unspecified
    public static boolean isWidthSpecified(final long n) {
        // Callers choose per axis, since a size can have one half specified and the other not.
        return n != 9205357640488583168L
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int)(n >> 32))) & 0x7fffffff) < 2139095040;
    }

    @Override
    public final boolean J0() {
        return false;
    }

    public final boolean shouldUseIntrinsicSize() {
        // The intrinsic size is re-read on every call, so a painter whose intrinsic size changes
        // switches mode on the next measure or draw; the unspecified constant matches what
        // DefaultLayoutScope.getSize returns.
        return this.sizeToIntrinsics && this.painter.getIntrinsicSize_NH_jbRc() != 9205357640488583168L;
    }

    @Override
    public final MeasureResult h(final MeasureScope measureScope, final r0_2 measurable, final long n) {
        // The result takes the placeable's a and b as its own dimensions, so the node's size
        // always equals the child's measured size; placement goes through i1_2(placeable, 6).
        final Placeable placeable = measurable.C(this.computeSize(n));
        final int width = placeable.a;
        final int height = placeable.b;
        final i1_2 placeBlock = new i1_2(placeable, 6);
        return measureScope.x0(width, height, w_2.a, placeBlock);
    }

    @Override
    public final void e(final j0_2 contentDrawScope) {
        final d4.b_2 drawContext = contentDrawScope.a;
        final long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        float n;
        // Source size per axis: the painter's intrinsic value when specified, otherwise the
        // matching half of drawContext.g(). Example: intrinsic width 24f with unspecified height
        // and a g() height of 80f gives a 24f by 80f source.
        if (isWidthSpecified(intrinsicSize)) {
            n = Float.intBitsToFloat((int)(intrinsicSize >> 32));
        }
        else {
            n = Float.intBitsToFloat((int)(drawContext.g() >> 32));
        }
        float n2;
        if (isHeightSpecified(intrinsicSize)) {
            n2 = Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL));
        }
        else {
            n2 = Float.intBitsToFloat((int)(drawContext.g() & 0xFFFFFFFFL));
        }
        final long srcSize = (long)Float.floatToRawIntBits(n) << 32 | Float.floatToRawIntBits(n2) & 0xFFFFFFFFL;
        long n5;
        // If either half of g() is 0f, n5 becomes 0L, whose halves are both 0.0f, and contentScale
        // is never consulted.
        if (Float.intBitsToFloat((int)(drawContext.g() >> 32)) == 0.0f || Float.intBitsToFloat((int)(drawContext.g() & 0xFFFFFFFFL)) == 0.0f) {
            n5 = 0L;
        }
        else {
            n5 = x_2.p(srcSize, this.contentScale.a(srcSize, drawContext.g()));
        }
        // Both sizes are rounded to ints per axis and repacked before alignment.a; its packed int
        // result is split into n6 and n7.
        final long offset = this.alignment.a(
                (long)Math.round(Float.intBitsToFloat((int)(n5 >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int)(n5 & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                (long)Math.round(Float.intBitsToFloat((int)(drawContext.g() >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int)(drawContext.g() & 0xFFFFFFFFL))) & 0xFFFFFFFFL,
                contentDrawScope.getLayoutDirection());
        final float n6 = (int)(offset >> 32);
        final float n7 = (int)(offset & 0xFFFFFFFFL);
        ((ci.j_2) drawContext.b.b).y(n6, n7);
        try {
            this.painter.draw_x_KDEd0(contentDrawScope, n5, this.alpha, this.colorFilter);
        }
        finally {
            ((ci.j_2) drawContext.b.b).y(-n6, -n7);
        }
        contentDrawScope.b();
    }

    @Override
    public final int i(final p0_2 intrinsicMeasureScope, final r0_2 intrinsicMeasurable, final int n) {
        // Without intrinsic sizing the child's answer is returned as is. Otherwise computeSize
        // runs on l5.b_2.b(n, 0, 13), and the larger of l5.a_2.i of that result and the child's
        // b(n) is returned, so the painter can only raise the child's value.
        if (!this.shouldUseIntrinsicSize()) {
            return intrinsicMeasurable.b(n);
        }
        final long constraints = this.computeSize(l5.b_2.b(n, 0, 13));
        final int fromChild = intrinsicMeasurable.b(n);
        return Math.max(l5.a_2.i(constraints), fromChild);
    }

    public final long computeSize(final long n) {
        boolean b;
        if (l5.a_2.d(n) && l5.a_2.c(n)) {
            b = true;
        }
        else {
            b = false;
        }
        boolean b2;
        if (l5.a_2.f(n) && l5.a_2.e(n)) {
            b2 = true;
        }
        else {
            b2 = false;
        }
        // b needs both l5.a_2.d and l5.a_2.c of n, and b2 needs both f and e. When b2 holds, or
        // when b holds with intrinsic sizing off, the result is rebuilt from l5.a_2.h(n) and
        // l5.a_2.g(n) without reading the painter.
        if ((!this.shouldUseIntrinsicSize() && b) || b2) {
            return l5.a_2.a(l5.a_2.h(n), 0, l5.a_2.g(n), 0, 10, n);
        }
        final long intrinsicSize = this.painter.getIntrinsicSize_NH_jbRc();
        int constrainWidth;
        // This path also runs with intrinsic sizing off, and each axis still starts from the
        // painter's rounded intrinsic value when specified (120.6f becomes 121), else from
        // l5.a_2.j(n) or l5.a_2.i(n), before l5.b_2.g and l5.b_2.f apply n.
        if (isWidthSpecified(intrinsicSize)) {
            constrainWidth = Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32)));
        }
        else {
            constrainWidth = l5.a_2.j(n);
        }
        int constrainHeight;
        if (isHeightSpecified(intrinsicSize)) {
            constrainHeight = Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xFFFFFFFFL)));
        }
        else {
            constrainHeight = l5.a_2.i(n);
        }
        final int constrainWidth2 = l5.b_2.g(constrainWidth, n);
        final int constrainHeight2 = l5.b_2.f(constrainHeight, n);
        long n2 = (long)Float.floatToRawIntBits((float)constrainWidth2) << 32 | Float.floatToRawIntBits((float)constrainHeight2) & 0xFFFFFFFFL;
        // With intrinsic sizing on, the source takes each axis from the intrinsic size when
        // specified, else from n2. A 0f half in n2 short-circuits to 0L; otherwise x_2.p combines
        // the source with contentScale's result against n2.
        if (this.shouldUseIntrinsicSize()) {
            final float n3 = !isWidthSpecified(this.painter.getIntrinsicSize_NH_jbRc())
                    ? Float.intBitsToFloat((int)(n2 >> 32))
                    : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize_NH_jbRc() >> 32));
            final float n4 = !isHeightSpecified(this.painter.getIntrinsicSize_NH_jbRc())
                    ? Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL))
                    : Float.intBitsToFloat((int)(this.painter.getIntrinsicSize_NH_jbRc() & 0xFFFFFFFFL));
            final long n5 = (long)Float.floatToRawIntBits(n3) << 32 | Float.floatToRawIntBits(n4) & 0xFFFFFFFFL;
            if (Float.intBitsToFloat((int)(n2 >> 32)) == 0.0f || Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)) == 0.0f) {
                n2 = 0L;
            }
            else {
                n2 = x_2.p(n5, this.contentScale.a(n5, n2));
            }
        }
        // Both halves are rounded and passed through l5.b_2.g and l5.b_2.f against n again, then
        // l5.a_2.a builds the result with the same 0 and 10 arguments as the early exit.
        return l5.a_2.a(l5.b_2.g(Math.round(Float.intBitsToFloat((int)(n2 >> 32))), n), 0, l5.b_2.f(Math.round(Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL))), n), 0, 10, n);
    }

    @Override
    public final int f(final p0_2 intrinsicMeasureScope, final r0_2 intrinsicMeasurable, final int n) {
        // Same as i, but the child is asked through T(n).
        if (!this.shouldUseIntrinsicSize()) {
            return intrinsicMeasurable.T(n);
        }
        final long constraints = this.computeSize(l5.b_2.b(n, 0, 13));
        final int fromChild = intrinsicMeasurable.T(n);
        return Math.max(l5.a_2.i(constraints), fromChild);
    }

    @Override
    public final int c(final p0_2 intrinsicMeasureScope, final r0_2 intrinsicMeasurable, final int n) {
        // Like i, except the constraints come from l5.b_2.b(0, n, 7) and the painter side is read
        // with l5.a_2.j.
        if (!this.shouldUseIntrinsicSize()) {
            return intrinsicMeasurable.o(n);
        }
        final long constraints = this.computeSize(l5.b_2.b(0, n, 7));
        final int fromChild = intrinsicMeasurable.o(n);
        return Math.max(l5.a_2.j(constraints), fromChild);
    }

    @Override
    public final int b(final p0_2 intrinsicMeasureScope, final r0_2 intrinsicMeasurable, final int n) {
        // Same as c, but the child is asked through w(n).
        if (!this.shouldUseIntrinsicSize()) {
            return intrinsicMeasurable.w(n);
        }
        final long constraints = this.computeSize(l5.b_2.b(0, n, 7));
        final int fromChild = intrinsicMeasurable.w(n);
        return Math.max(l5.a_2.j(constraints), fromChild);
    }

    @Override
    public final String toString() {
        // contentScale is not included in the text.
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha
                + ", colorFilter=" + this.colorFilter + ")";
    }
}
