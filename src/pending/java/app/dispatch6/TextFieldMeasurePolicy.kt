/*
 * Measures a text field node. b reads the last layout from TextFieldState without tracking the
 * read, and reuses its paragraph when every layout input still matches; otherwise it lays the text
 * out afresh through layoutWithConstraints. A changed result is written back to the state and
 * reported through onTextLayout and TextFieldUtils.notifyFocusedRect. c answers width queries from
 * the delegate's paragraph intrinsics, and both paths need layoutIntrinsics to run before
 * paragraphIntrinsics is read.
 */
package app.dispatch6

import androidx.compose.ui.layout.d_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.layout.s0_2
import androidx.compose.ui.layout.t0_2
import androidx.compose.ui.layout.u0_2
import androidx.compose.ui.text.input.p_2
import androidx.compose.ui.text.input.w_2
import androidx.compose.ui.text.o0_2
import androidx.compose.ui.text.o_2
import androidx.compose.ui.text.p0_2
import androidx.compose.ui.unit.LayoutDirection
import l5.R
import lambdas.PlacementLambda

/**
 * Measures a text field, reusing the previous text layout when nothing that affects it has changed.
 */
class TextFieldMeasurePolicy(
    val state: TextFieldState,
    val onTextLayout: (p0_2) -> Unit,
    val visualTransformation: w_2,
    val textDelegate: p_2,
    val density: l5.c_2,
    val minLines: Int,
) : s0_2 {

    override fun b(
        scope: u0_2,
        measurables: List<*>,
        constraints: Long,
    ): t0_2 {
        // Read the current layout result without recording a snapshot read.
        val snapshot = t3.p_2.e()
        val readObserver = snapshot?.e()
        val previousSnapshot = t3.p_2.h(snapshot)
        val layoutResult =
            try {
                state.layoutResult
            } finally {
                // Restoring the prior snapshot in finally means an exception while reading
                // layoutResult cannot leave the untracked snapshot active.
                t3.p_2.k(snapshot, previousSnapshot, readObserver)
            }
        val previous = layoutResult?.value
        val delegate = state.textLayoutDelegate
        val layoutDirection = scope.layoutDirection
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val maxLines = delegate.maxLines

        var reused: p0_2? = null
        if (previous != null) {
            val multiParagraph = previous.b
            val previousInput = previous.a
            // Reuse needs identical text, placeholders, line settings, density, direction, font
            // resolver and minimum width. Maximum width and height are compared only when soft
            // wrap is on or overflow is 2, which are the cases where layoutWithConstraints does
            // not use an unbounded width.
            if (!multiParagraph.a.i() &&
                previousInput.a == delegate.text &&
                previousInput.b.c(delegate.style) &&
                previousInput.c == delegate.placeholders &&
                previousInput.d == maxLines &&
                previousInput.e == softWrap &&
                previousInput.f == overflow &&
                previousInput.g == delegate.density &&
                previousInput.h == layoutDirection &&
                previousInput.i == delegate.fontFamilyResolver &&
                l5.a_2.j(constraints) == l5.a_2.j(previousInput.j) &&
                (!softWrap && overflow != 2 ||
                    l5.a_2.h(constraints) == l5.a_2.h(previousInput.j) &&
                    l5.a_2.g(constraints) == l5.a_2.g(previousInput.j))
            ) {
                // Keeps the previous text and settings but records the new style and constraints,
                // so the next comparison runs against this measurement.
                val layoutInput =
                    o0_2(
                        previousInput.a,
                        delegate.style,
                        previousInput.c,
                        previousInput.d,
                        previousInput.e,
                        previousInput.f,
                        previousInput.g,
                        previousInput.h,
                        previousInput.i,
                        constraints,
                    )
                // Packs the ceiled paragraph size with width in the high 32 bits and height in the
                // low 32, e.g. 120.0 by 40.0 gives (120 shl 32) or 40, then passes it with
                // constraints to l5.b_2.d.
                val size =
                    l5.b_2.d(
                        constraints,
                        (TextFieldUtils.ceilToIntPx(multiParagraph.d).toLong() shl 32) or
                            (TextFieldUtils.ceilToIntPx(multiParagraph.e).toLong() and 0xffffffffL),
                    )
                reused = p0_2(layoutInput, multiParagraph, size)
            }
        }

        val finalResult = reused ?: layoutWithConstraints(layoutDirection, constraints)

        // Unpacks width from the high 32 bits and height from the low 32 bits of finalResult.c,
        // the same layout used when packing.
        val width = (finalResult.c shr 32).toInt()
        val height = (finalResult.c and 0xffffffffL).toInt()

        // A null previous always counts as changed; otherwise the state write, stale-flag reset,
        // onTextLayout and focus-rect notification run only when != reports a difference.
        if (finalResult != previous) {
            val finalLayout = TextState(finalResult, layoutResult?.innerTextFieldCoordinates)
            state.layoutResultState.value = finalLayout
            state.isLayoutResultStale = false
            onTextLayout(finalResult)
            TextFieldUtils.notifyFocusedRect(state, visualTransformation, textDelegate)
        }

        // Only single-line fields store a first-line value; any other minLines stores 0 converted
        // through density.
        val firstLineBottom = if (minLines == 1) TextFieldUtils.ceilToIntPx(finalResult.b.b(0)) else 0
        state.minHeightForSingleLineField.value = l5.f_2(density.R(firstLineBottom))

        // Math.round rounds half up, e.g. 12.5 becomes 13 and 12.4 becomes 12.
        return scope.x0(
            width,
            height,
            mapOf(
                d_2.a to
                    Math.round(finalResult.d),
                d_2.b to
                    Math.round(finalResult.e),
            ),
            PlacementLambda(21),
        )
    }

    override fun c(
        measureScope: r_2,
        measurables: List<*>,
        width: Int,
    ): Int {
        // Fills paragraphIntrinsics for the current direction before it is read; the width
        // argument is not used.
        state.textLayoutDelegate.layoutIntrinsics(measureScope.layoutDirection)
        val intrinsics = state.textLayoutDelegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        return TextFieldUtils.ceilToIntPx(intrinsics.s())
    }

    private fun layoutWithConstraints(
        layoutDirection: LayoutDirection,
        constraints: Long,
    ): p0_2 {
        val delegate = state.textLayoutDelegate
        val overflow = delegate.overflow
        val softWrap = delegate.softWrap
        val maxLines = delegate.maxLines
        delegate.layoutIntrinsics(layoutDirection)

        val minWidth = l5.a_2.j(constraints)
        // Width is unbounded when the text neither wraps nor uses overflow 2, or when l5.a_2.d
        // returns false for the constraints.
        var maxWidth = if (!softWrap && overflow != 2 || !l5.a_2.d(constraints)) {
            Int.MAX_VALUE
        } else {
            l5.a_2.h(constraints)
        }
        // No soft wrap with overflow 2 forces a single paragraph line; otherwise the delegate's
        // maxLines applies.
        val paragraphMaxLines = if (!softWrap && overflow == 2) 1 else maxLines

        // Equal minimum and maximum widths already fix the width, so the intrinsic width is
        // consulted only when they differ.
        if (minWidth != maxWidth) {
            val intrinsics = delegate.paragraphIntrinsics
                ?: throw IllegalStateException("layoutIntrinsics must be called first")
            maxWidth = zv.a_2.e(TextFieldUtils.ceilToIntPx(intrinsics.s()), minWidth, maxWidth)
        }
        val intrinsics = delegate.paragraphIntrinsics
            ?: throw IllegalStateException("layoutIntrinsics must be called first")
        val paragraphConstraints = a.a_2.o(0, maxWidth, 0, l5.a_2.g(constraints))
        val paragraph = o_2(
            intrinsics,
            paragraphConstraints,
            paragraphMaxLines,
            delegate.overflow,
        )
        val size = l5.b_2.d(
            constraints,
            (TextFieldUtils.ceilToIntPx(paragraph.d).toLong() shl 32) or
                (TextFieldUtils.ceilToIntPx(paragraph.e).toLong() and 0xffffffffL),
        )
        // Records delegate.maxLines rather than paragraphMaxLines, so the reuse check in b
        // compares against the delegate's own setting.
        val layoutInput =
            o0_2(
                delegate.text,
                delegate.style,
                delegate.placeholders,
                delegate.maxLines,
                delegate.softWrap,
                delegate.overflow,
                delegate.density,
                layoutDirection,
                delegate.fontFamilyResolver,
                constraints,
            )
        return p0_2(layoutInput, paragraph, size)
    }
}
