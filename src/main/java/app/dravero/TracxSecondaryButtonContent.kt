/*
 * Emits the content of a secondary share button: a row holding a share icon and a spaced
 * share_video label, written through the composer given as the second argument. The icon's vector
 * is built on first use and kept in a static field, so later calls reuse it. isActive affects only
 * the label colour, which is b4.y_2.e when active and the theme's textInactive colour otherwise.
 * The layout node opened by d0 is closed by the final q(true). A failed Q check calls T() and
 * emits nothing.
 */
package app.dravero

import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.n2_2
import androidx.compose.material3.j3_2
import androidx.compose.ui.text.s0_2
import app.compose.helpers.spacedStringResource
import app.theme.LocalTracxColors
import app.compose.bridge.a1_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import ui.modifiers.z1_2
import g3.*
import androidx.compose.material.*
import androidx.compose.ui.text.*
import b4.*
import e5.*

class TracxSecondaryButtonContent(
    val isActive: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    // p3 must be an Int and p2 a g3.t_2, or these casts throw.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val changed = p3 as Int
        val composer = p2 as g3.t_2

        // As in the primary button, the second argument is false only when changed and 0x11 equals
        // 16. For example, changed = 16 gives false and changed = 17 gives true.
        if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
            val verticalAlignment = v3.c_2.k
            val measurePolicy = z1_2.a(f2.i_2.a, verticalAlignment, composer, 48)
            val keyHash = composer.T.hashCode()
            val localMap = composer.m()
            val modifier = v3.o_2.b
            val materialized = v3.a_2.c(composer, modifier)
            val constructor = androidx.compose.ui.node.g_2.b

            // Row layout node
            composer.d0()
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

            // Share icon, built once and cached
            var icon = androidx.camera.core.impl.utils.executor.h_2.d
            // Only a null field starts the build. Nothing here clears it, so the first icon built
            // is reused on every later call.
            if (icon == null) {
                val builder = h4.e_2("Filled.IosShare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val fill = a1_2(b4.y_2.b)
                val path = de.d_2(5, false)
                path.y(16.0f, 5.0f)
                path.x(-1.42f, 1.42f)
                path.x(-1.59f, -1.59f)
                path.w(12.99f, 16.0f)
                path.v(-1.98f)
                path.w(11.01f, 4.83f)
                path.w(9.42f, 6.42f)
                path.w(8.0f, 5.0f)
                path.x(4.0f, -4.0f)
                path.x(4.0f, 4.0f)
                path.m()
                path.y(20.0f, 10.0f)
                path.F(11.0f)
                path.p(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f)
                path.w(6.0f, 23.0f)
                path.p(-1.11f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f)
                path.w(4.0f, 10.0f)
                path.p(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
                path.v(3.0f)
                path.F(2.0f)
                path.w(6.0f, 10.0f)
                path.F(11.0f)
                path.v(12.0f)
                path.w(18.0f, 10.0f)
                path.v(-3.0f)
                path.w(15.0f, 8.0f)
                path.v(3.0f)
                path.p(1.1f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
                path.m()
                // The ordered path calls above produce path.a, which is attached to the builder
                // with the fill before builder.b() creates the icon.
                h4.e_2.a(builder, path.a, fill)
                icon = builder.b()
                // Stores the icon so the null check above skips the rebuild next time.
                androidx.camera.core.impl.utils.executor.h_2.d = icon
            }

            // The icon call reads color before isActive is checked, so the icon always uses
            // b4.y_2.e. Only the label below can get the textInactive colour.
            var color = b4.y_2.e
            n2_2.b(icon, null, null, color, composer, 3120, 4)
            val text = spacedStringResource(modifier, 4, composer, R.string.share_video, composer)
            val style = s0_2.a((composer.k(f7_2.b) as e7_2).g, 0L, 0L, e5.s_2.g, null, null, 0L, 0L, null, null, 16777211)
            // Each branch opens Z with its own key, and the single q(false) after the if closes
            // whichever branch ran.
            if (isActive) {
                composer.Z(1943306255)
            } else {
                composer.Z(1943307350)
                color = composer.k(LocalTracxColors).textInactive.value.toLong()
            }
            composer.q(false)
            j3_2.a(text, null, color, 0L, e5.s_2.h, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 131002)
            composer.q(true)
        } else {
            composer.T()
        }
        // Always returns Unit; the output is what was emitted through the composer.
        return Unit
    }
}
