/*
 * Serves as a three-argument lambda whose branch is fixed by a, and uses b and c differently in
 * each branch. Branch 0 reads the handle colour from the composer. It keeps a cached i_2 built
 * from that colour, b and c, and rebuilds it only when one of them changes. The cached value is
 * then applied to the incoming Modifier. The other branch reads its flags from changed and builds
 * the button from b and c. It uses a shape, colours and padding, then adds a 16-wide spacer after
 * it.
 */
package androidx.compose.foundation.text.selection

import g3.*
import component.ButtonContents
import ui.modifiers.f2_2
import theme.EventColors
import theme.LocalEventColors
import theme.Palette
import androidx.compose.material.ButtonColors
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier

/**
 * Composable block chosen by [a]: the drawing modifier of a selection handle, or a button row.
 */
class h_2(
    @JvmField val a: Int,
    @JvmField val b: () -> Any?,
    @JvmField val c: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * receiver is read only by branch 0 and changed only by the other branch, where it must be an
     * Int.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        return when (a) {
            0 -> {
                val modifier = receiver as androidx.compose.ui.Modifier
                val composerImpl = composer as g3.t_2
                // This call and q(false) bracket the branch, and every path through it reaches
                // both.
                composerImpl.Z(-196777734)
                val handleColor: Long = composerImpl.k(y1_2.a).a
                // The non-short-circuit or runs all three checks on every pass, so each input is
                // reported to the composer even when an earlier one already changed.
                val invalid = composerImpl.f(handleColor) or composerImpl.g(b) or composerImpl.h(c)
                var cache = composerImpl.N()
                // A new i_2 is built and stored through k0 when an input changed or N() returns
                // n_2.a; otherwise the stored one is reused.
                if (invalid || cache === g3.n_2.a) {
                    cache = i_2(handleColor, b, c)
                    composerImpl.k0(cache)
                }
                val result: androidx.compose.ui.Modifier = y3.h_2.f(modifier, cache as (Any?) -> Any?)
                composerImpl.q(false)
                result
            }
            else -> {
                val composerImpl = composer as g3.t_2
                val flags = changed as Int
                // The first argument is bit 0 of flags, and the second is false only when bits
                // 0x11 equal 16, e.g. flags 16; when Q returns false, T() runs instead of the
                // button.
                if (composerImpl.Q(flags and 1, (flags and 0x11) != 16)) {
                    // 12 sets both the corner shape and the vertical padding, and 16 sets the
                    // horizontal padding and the spacer width.
                    val spacing = 12f
                    val shape: androidx.compose.foundation.shape.RoundedCornerShape = m2.h_2.a(spacing)
                    val colors: androidx.compose.material.ButtonColors = androidx.compose.material.g0_2.a(
                        (composerImpl.k(LocalEventColors) as EventColors).primary.value.toLong(),
                        Palette.disabled,
                        composerImpl,
                        384,
                        10,
                    )
                    val horizontalSpacing = 16f
                    val contentPadding = f2.v1_2(horizontalSpacing, spacing, horizontalSpacing, spacing)
                    androidx.compose.material.v0_2.a(
                        b, null, c, null, shape, null, colors, contentPadding, ButtonContents.text, composerImpl,
                        905969664, 90,
                    )
                    f2.c_2.f(composerImpl, f2_2.n(v3.o_2.b, horizontalSpacing))
                } else {
                    composerImpl.T()
                }
                Unit
            }
        }
    }
}
