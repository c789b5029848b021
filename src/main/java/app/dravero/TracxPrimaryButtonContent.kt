/*
 * Emits the content of a primary button as a composable lambda: the second argument is the
 * composer and the third is the change bitmask. The constructor flags choose among three layouts:
 * an icon with a play_video label, a generate label, or the tracx_plus drawable with a spaced
 * upgrade_to_plus label. In the two non-video layouts, useFixedColor picks between the b4.y_2.e
 * colour and the theme's textInactive colour for the label. The layout node opened by d0 is closed
 * by the final q(true) after the content. When the Q check fails, T() runs instead and nothing is
 * emitted.
 */
package app.dravero

import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material3.j3_2
import androidx.compose.ui.text.s0_2
import app.compose.helpers.spacedStringResource
import app.theme.LocalTracxColors
import com.google.android.gms.internal.measurement.b5_2
import com.google.android.gms.internal.measurement.f4_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ui.modifiers.z1_2
import g3.*
import androidx.compose.material.*
import androidx.compose.ui.text.*
import b4.*
import e5.*

class TracxPrimaryButtonContent(
    val isPlus: Boolean,
    val isVideo: Boolean,
    val useFixedColor: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    // p3 must be an Int and p2 a g3.t_2, or these casts throw.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val changed = p3 as Int
        val composer = p2 as g3.t_2

        // The second argument is false only when bits 0 and 4 of changed are exactly 0x10. For
        // example, changed = 16 gives false, while 17 or 0 give true.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = v3.o_2.b
            val rowModifier = f2.f2_2.c(modifier, 1.0f)
            val measurePolicy = z1_2.a(f2.i_2.h(8, v3.c_2.n), v3.c_2.k, composer, 54)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = v3.a_2.c(composer, rowModifier)
            val constructor = androidx.compose.ui.node.g_2.b

            // Row layout node
            composer.d0()
            // S chooses between l(constructor) and n0(). Either way, the five u_2 calls below then
            // pass the measure policy, local map, key hash and materialized modifier in this
            // order.
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.n0()
            }
            g3.u_2.E(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
            g3.u_2.E(composer, localMap, androidx.compose.ui.node.g_2.f)
            g3.u_2.v(composer, keyHash, androidx.compose.ui.node.g_2.j)
            g3.u_2.A(composer, androidx.compose.ui.node.g_2.k)
            g3.u_2.E(composer, materialized, androidx.compose.ui.node.g_2.d)

            // Each content branch opens with Z and a literal key of its own and ends with q(false)
            // before the outer q(true); any new branch should keep that pairing with a distinct
            // key.
            if (isPlus) {
                composer.Z(-1546966245)
                if (isVideo) {
                    composer.Z(-1546925573)
                    val icon = com.bumptech.glide.d_2.p()
                    val white = b4.y_2.e
                    n2_2.b(icon, null, null, white, composer, 3120, 4)
                    val text = b5_2.v(composer, R.string.play_video)
                    val style = (composer.k(f7_2.b) as e7_2).g
                    j3_2.a(text, null, white, 0L, e5.s_2.h, 0L, null, 0L, 0, false, 0, 0, style, composer, 1573248, 131002)
                    composer.q(false)
                } else {
                    composer.Z(-1546379849)
                    val text = b5_2.v(composer, R.string.generate)
                    val style = (composer.k(f7_2.b) as e7_2).j
                    val fontWeight = e5.s_2.h
                    val color: Long
                    // With useFixedColor the keyed branch closes before the colour is set. Without
                    // it, LocalTracxColors is read between Z and q(false). Both paths leave color
                    // as a Long for the label.
                    if (useFixedColor) {
                        composer.Z(-49871796)
                        composer.q(false)
                        color = b4.y_2.e
                    } else {
                        composer.Z(-49870701)
                        color = composer.k(LocalTracxColors).textInactive.value.toLong()
                        composer.q(false)
                    }
                    // Unlike the video label, this one takes style j instead of g, plus the extra
                    // k5.j_2(3) argument.
                    j3_2.a(text, null, color, 0L, fontWeight, 0L, k5.j_2(3), 0L, 0, false, 0, 0, style, composer, 1572864, 129978)
                    composer.q(false)
                }
                composer.q(false)
            } else {
                composer.Z(-1545860909)
                z1.n_2.c(
                    f4_2.s(R.drawable.tracx_plus, 0, composer), null, null, null, null, 0.0f, null, composer,
                    g4.c_2.`$stable` or 0x30, 124
                )
                // The label text is built with spacing 4. Its style is a copy of style g with the
                // font weight set to e5.s_2.g.
                val text = spacedStringResource(modifier, 4, composer, R.string.upgrade_to_plus, composer)
                val style = s0_2.a((composer.k(f7_2.b) as e7_2).g, 0L, 0L, e5.s_2.g, null, null, 0L, 0L, null, null, 16777211)
                val color: Long
                if (useFixedColor) {
                    composer.Z(-49848788)
                    composer.q(false)
                    color = b4.y_2.e
                } else {
                    composer.Z(-49847693)
                    color = composer.k(LocalTracxColors).textInactive.value.toLong()
                    composer.q(false)
                }
                j3_2.a(text, null, color, 0L, e5.s_2.h, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 131002)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.T()
        }
        // Always returns Unit; everything this lambda produces goes through the composer.
        return Unit
    }
}
