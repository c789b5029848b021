/*
 * Draws one tab header as a row: an optional leading slot, the tab's title, and an optional
 * trailing slot. Between the title and each slot that is present, f2.c_2.f is called with a 2f
 * modifier. The title comes from tab.titleResId and is drawn at size 24 with a fixed weight; it is
 * faded when selected is false. Both slots are invoked with the composer and 0. Drawing happens
 * only when Q accepts the flags in the third argument; otherwise T is called.
 */
package app.mibenix

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2

import com.google.android.gms.internal.measurement.b5_2

import ui.modifiers.b2_2
import ui.modifiers.z1_2

import androidx.compose.runtime.CompositionLocalMap

import nu.veldezo.event_core.feature.mibenix.MibenixTab
import g3.*
import androidx.compose.material.i
import b4.b
import b4.e
import e5.i

class MibenixTabContent2(
    val leadingSlot: rawtypes.Function2?,
    val tab: MibenixTab,
    val selected: Boolean,
    val trailingSlot: rawtypes.Function2?
) : xv.o_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any {
        val changed = o3 as Int
        val zero: Int = 0
        val composer = o2 as g3.t_2
        // Flags are read from o3, and o1 is not used. For example, o3 = 16 gives 16 and 0x11 = 16,
        // so the second argument is false. Flags with bit 1 set give a value other than 16, so the
        // second argument is true.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val centerVertically = v3.c_2.k
            val companion = v3.o_2.b
            val modifier = f2.c_2.C(companion, 16f, 8f)
            val rowPolicy: b2_2 = z1_2.a(f2.i_2.a, centerVertically, composer, 48)
            val keyHash = composer.T.hashCode()
            val locals: CompositionLocalMap = composer.m()
            val materialized = v3.a_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b
            composer.d0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            g3.u_2.E(composer, rowPolicy, androidx.compose.ui.node.g_2.g)
            g3.u_2.E(composer, locals, androidx.compose.ui.node.g_2.f)
            g3.u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
            g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
            g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)
            val leading = leadingSlot
            // A null leading slot still calls Z, with a key different from the one used when the
            // slot exists. The q(false) after the if/else then runs on both paths.
            if (leading == null) {
                composer.Z(520433530)
            } else {
                composer.Z(520433531)
                leading.invoke(composer, zero)
                // The 2f element comes after the leading slot and before the title, so it only
                // appears when a leading slot is given.
                f2.c_2.f(composer, f2.c_2.B(companion, 2f))
            }
            composer.q(false)
            // The title text is resolved on every pass from tab.titleResId, so a tab whose
            // titleResId is invalid fails here at draw time.
            val title = b5_2.v(composer, tab.titleResId)
            val style = (composer.k(f7_2.b) as e7_2).i
            val fontSize = com.bumptech.glide.c_2.r(24)
            val fontWeight = e5.s_2.i
            // Unselected tabs are drawn at 60% opacity
            d7.b(
                title, null, if (selected) b4.y_2.e else b4.y_2.b(b4.y_2.e, 0.6f, 14), 0L, fontWeight, 0L, null, null,
                fontSize, 0, false, 0, 0, null, style, composer, 196608, 6, 64474
            )
            val trailing = trailingSlot
            if (trailing == null) {
                composer.Z(520868026)
            } else {
                composer.Z(520868027)
                // This mirrors the leading side: the 2f element comes before the trailing slot, so
                // the spacing always sits between the title and the slot.
                f2.c_2.f(composer, f2.c_2.B(companion, 2f))
                trailing.invoke(composer, zero)
            }
            composer.q(false)
            composer.q(true)
        } else {
            composer.T()
        }
        return Unit
    }
}
