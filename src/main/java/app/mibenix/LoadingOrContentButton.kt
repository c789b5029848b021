/*
 * Draws one of two contents, chosen by showProgress each time invoke runs. One is a j4_2.b call
 * sized by f2_2.j(modifier, 24f). The other is an icon from iconRes, a label from labelRes and a
 * text call, both tinted with tintColor. The four constructor values never change, so only the
 * composer and flag word differ between calls.
 */
package app.mibenix

import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.j4_2
import app.ui.ComposeHelpers
import androidx.compose.ui.text.a
import com.google.android.gms.internal.measurement.f4_2
import ui.modifiers.f2_2
import g3.*
import androidx.compose.material.g
import e5.g
import e5.h

class LoadingOrContentButton(val iconRes: Int, val labelRes: Int, val tintColor: Long, val showProgress: Boolean) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as g3.t_2
        val changed = p3 as Int
        // This is the same bit test as in ComposableContentDispatcher: changed = 16 takes the else
        // path.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val modifier = v3.o_2.b
            if (showProgress) {
                // Each side opens Z with its own literal key and ends with q(false).
                composer.Z(722394752)
                j4_2.b(0.0f, 0, 6, 30, 0L, 0L, composer, f2_2.j(modifier, 24f))
                composer.q(false)
            } else {
                composer.Z(722525076)
                val iconModifier = f2_2.j(modifier, 24f)
                val painter = f4_2.s(iconRes, 0, composer)
                androidx.compose.material3.m0_2.a(
                    painter, null, iconModifier, tintColor, composer, g4.c_2.`$stable` or 0x1b0, 0
                )
                // ComposeHelpers.spacedLabel receives the composer twice along with 4f, and its
                // result becomes the label text.
                val label = ComposeHelpers.spacedLabel(modifier, 4f, composer, labelRes, composer)
                val style = androidx.compose.ui.text.s0_2.a(
                    (composer.k(f7_2.b) as e7_2).g, 0L, 0L, e5.s_2.g, null, null, 0L, 0L, null, null, 16777211
                )
                d7.b(
                    label, null, tintColor, 0L, e5.s_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 196608, 0, 65498
                )
                composer.q(false)
            }
        } else {
            composer.T()
        }
        return Unit
    }
}
