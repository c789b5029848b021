/*
 * Renders a small icon composable for one of four modes fixed at construction, as a function of a
 * value, a composer and an Int flags word. Modes 0, 1 and 2 run identical steps: they build a
 * modifier from fixed arguments and the stored color, emit a layout node through the composer, and
 * draw the icon resource from content inside it. Any other mode treats content as an ImageVector
 * and value as a Boolean, and draws through j4_2.b when value is true or the vector through
 * c3.f_2.a when it is false. Every branch either emits its node or calls composerImpl.T(), and
 * returns Unit.
 */
package app.tracking

import androidx.compose.material.j4_2
import androidx.compose.material.n2_2
import com.google.android.gms.internal.measurement.f4_2
import g3.*
import b4.*
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * color is passed unchanged into the background modifier in modes 0-2 and used as the tint in the
 * other modes; the type content must have depends on mode, and a mismatch fails with
 * ClassCastException at the cast.
 */
class PulsarIconContent(
    val color: Long,
    val content: Any,
    val mode: Int,
) : (Any?, Any?, Any?) -> Any {

    /**
     * value is read only by the default mode, while flags must be an Int in every mode or the cast
     * throws.
     */
    override fun invoke(value: Any?, composer: Any?, flags: Any?): Any =
        when (mode) {
            0 -> {
                val icon = content as com.fasterxml.jackson.core.h_2
                val changed = flags as Int
                // Among bits 0x11, the node is composed unless exactly 0x10 is set; e.g. flags
                // 0x10 gives 16 and shouldCompose false, while 0x11, 0x01 or 0 give true.
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g3.t_2
                // The lowest bit of flags is passed alongside shouldCompose; when Q returns false
                // nothing is emitted and the branch ends in composerImpl.T().
                if (composerImpl.Q(changed and 1, shouldCompose)) {
                    // The 18f and 10 here and the 3f below are fixed, so icons in modes 0-2 differ
                    // only by color and resource.
                    val clipped = y3.h_2.c(f2.f2_2.j(v3.o_2.b, 18f), m2.h_2.a(10))
                    val shape = b4.i0_2.b
                    val modifier = f2.c_2.B(z1.n_2.g(clipped, color, shape), 3f)
                    val measurePolicy = f2.p_2.d(v3.c_2.a, false)
                    // The hash of composerImpl.T is taken before the node starts and is later
                    // stored on it under key g_2.j.
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    // Which of l(constructor) or n0() runs depends on composerImpl.S at this
                    // point; both follow d0().
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    // Measure policy, locals, key hash, g_2.k and the materialized modifier are
                    // written in this order, each with its own g_2 key.
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, locals, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    // The resource in icon.c is resolved through f4_2.s and drawn with two nulls,
                    // b4.y_2.e, flags of g4.c_2.$stable combined with 0xc30, and a trailing 4.
                    n2_2.a(
                        f4_2.s(icon.c, 0, composerImpl),
                        null,
                        null,
                        b4.y_2.e,
                        composerImpl,
                        g4.c_2.`$stable` or 0xc30,
                        4,
                    )
                    // q(true) runs only on the emitting path, after everything d0() began has been
                    // written; the skip path calls T() instead.
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }

            // Same steps as mode 0; a change made to one of modes 0, 1 or 2 is not picked up by
            // the others.
            1 -> {
                val icon = content as com.fasterxml.jackson.core.h_2
                val changed = flags as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, shouldCompose)) {
                    val clipped = y3.h_2.c(f2.f2_2.j(v3.o_2.b, 18f), m2.h_2.a(10))
                    val shape = b4.i0_2.b
                    val modifier = f2.c_2.B(z1.n_2.g(clipped, color, shape), 3f)
                    val measurePolicy = f2.p_2.d(v3.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, locals, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    n2_2.a(
                        f4_2.s(icon.c, 0, composerImpl),
                        null,
                        null,
                        b4.y_2.e,
                        composerImpl,
                        g4.c_2.`$stable` or 0xc30,
                        4,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }

            // Same steps as modes 0 and 1.
            2 -> {
                val icon = content as com.fasterxml.jackson.core.h_2
                val changed = flags as Int
                val shouldCompose = (changed and 0x11) != 16
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, shouldCompose)) {
                    val clipped = y3.h_2.c(f2.f2_2.j(v3.o_2.b, 18f), m2.h_2.a(10))
                    val shape = b4.i0_2.b
                    val modifier = f2.c_2.B(z1.n_2.g(clipped, color, shape), 3f)
                    val measurePolicy = f2.p_2.d(v3.c_2.a, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, modifier)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, locals, androidx.compose.ui.node.g_2.f)
                    g3.u_2.v(composerImpl, keyHash, androidx.compose.ui.node.g_2.j)
                    g3.u_2.A(composerImpl, androidx.compose.ui.node.g_2.k)
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    n2_2.a(
                        f4_2.s(icon.c, 0, composerImpl),
                        null,
                        null,
                        b4.y_2.e,
                        composerImpl,
                        g4.c_2.`$stable` or 0xc30,
                        4,
                    )
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                Unit
            }

            else -> {
                val icon = content as androidx.compose.ui.graphics.vector.ImageVector
                // value must be a Boolean here; it picks which drawing call runs below.
                val showProgress = value as Boolean
                var changed = flags as Int
                // When bits 0b110 are both clear, composer.h(showProgress) decides which to add:
                // true ORs in 4, false ORs in 2; e.g. flags 0x10 with h returning false becomes
                // 0x12.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as g3.t_2).h(showProgress)) 4 else 2)
                }
                // This mode tests mask 0x13 against 18, so 0x12 skips, while 0x14 masks to 0x10
                // and composes.
                val shouldCompose = (changed and 0x13) != 18
                val composerImpl = composer as g3.t_2
                if (composerImpl.Q(changed and 1, shouldCompose)) {
                    val fill = f2.f2_2.c
                    // The node uses modifier f2_2.c and policy v3.c_2.e, not the v3.c_2.a policy
                    // of modes 0-2.
                    val measurePolicy = f2.p_2.d(v3.c_2.e, false)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = v3.a_2.c(composerImpl, fill)
                    val constructor = androidx.compose.ui.node.g_2.b
                    composerImpl.d0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.n0()
                    }
                    g3.u_2.E(composerImpl, measurePolicy, androidx.compose.ui.node.g_2.g)
                    g3.u_2.E(composerImpl, locals, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // Unlike modes 0-2, the key hash is written only when S is set or N() differs
                    // from it, via a2.n_2.v.
                    if (composerImpl.S || composerImpl.N() != keyHash) {
                        a2.n_2.v(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    g3.u_2.E(composerImpl, materialized, androidx.compose.ui.node.g_2.d)
                    val iconInset = c3.f_2.c
                    val strokeWidth = c3.f_2.d
                    // Both drawing calls get an area twice the sum of inset and stroke width; e.g.
                    // inset 4 and width 2 would give 12.
                    val size = (iconInset + strokeWidth) * 2
                    val tint = color
                    val base = v3.o_2.b
                    // Each branch opens with its own integer key in Z(...) and closes with
                    // q(false) before the outer q(true).
                    if (showProgress) {
                        composerImpl.Z(-1916589279)
                        // Stroke width, tint and the sized modifier go to j4_2.b with the fixed
                        // arguments 0, 390, 24 and 0L.
                        j4_2.b(strokeWidth, 0, 390, 24, tint, 0L, composerImpl, f2.f2_2.j(base, size))
                        composerImpl.q(false)
                    } else {
                        composerImpl.Z(-1916362142)
                        // The vector is drawn tinted with color in the same sized area, with flags
                        // 384.
                        c3.f_2.a(icon, tint, f2.f2_2.j(base, size), composerImpl, 384)
                        composerImpl.q(false)
                    }
                    composerImpl.q(true)
                } else {
                    composerImpl.T()
                }
                // Unit is returned whether the node was emitted or skipped.
                Unit
            }
        }
}
