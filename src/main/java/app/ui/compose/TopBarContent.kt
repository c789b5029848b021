/*
 * Supplies top-bar pieces for several screens from one callable class chosen by kind, and all of
 * them are driven by the single onClick. Kinds 0 to 3 emit content and return Unit: a back icon
 * button, an action item, and two rows that pair a navigation icon with a title for the personal
 * records and about screens. Any other kind returns a clickable Modifier built from onClick
 * instead of emitting content, so callers must use its return value.
 */
package app.ui.compose

import about.AboutContent
import androidx.compose.material.b3_2
import androidx.compose.material.d7
import androidx.compose.material.e7_2
import androidx.compose.material.f7_2
import androidx.compose.material.b
import androidx.compose.material.k2_2
import com.google.android.gms.internal.measurement.b5_2
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.flow.i_2
import ui.modifiers.c2_2
import ui.modifiers.a
import items.ItemComposables
import records.PersonalRecordsContent
import z1.w0_2
import z1.z0_2
import g3.*
import e5.*

class TopBarContent(
    val kind: Int,
    val onClick: () -> Unit,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    val callback = this.onClick
                    // The b3_2(5, callback) wrapper is rebuilt and handed to composer.k0 when
                    // callbackChanged is true or composer.N() returns the g3.n_2.a marker.
                    // Otherwise the value from N() is used, so a new onClick always gets a new
                    // wrapper.
                    val callbackChanged = composer.g(callback)
                    var wrapped = composer.N()
                    if (callbackChanged || wrapped === g3.n_2.a) {
                        wrapped = b3_2(5, callback)
                        composer.k0(wrapped)
                    }
                    k2_2.a(24576, 14, composer, null, wrapped as () -> Unit, backIcon, false)
                } else {
                    composer.T()
                }
                return Unit
            }
            1 -> {
                val composer = p2 as g3.t_2
                val changed = p3 as Int
                if (composer.Q(changed and 1, (changed and 0x11) != 16)) {
                    // Unlike kind 0, onClick is passed to ActionItem without a wrapper.
                    ItemComposables.ActionItem(onClick, composer, 0)
                } else {
                    composer.T()
                }
                return Unit
            }
            2 -> {
                val rowScope = p1 as c2_2
                val composer = p2 as g3.t_2
                var changed = p3 as Int
                // When neither bit in 6 is set, one is filled in from composer.g(rowScope): 4 when
                // it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(rowScope)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    // Kinds 2 and 3 differ only in the navigation icon and the title resource, so
                    // a style change has to be made in both.
                    k2_2.a(24576, 14, composer, null, onClick, PersonalRecordsContent.navigationIcon, false)
                    val titleModifier = f2.c_2.D(rowScope.a(v3.o_2.b, 1f), 8f, 0f, 2)
                    val title = b5_2.v(composer, R.string.settings_personal_records_title)
                    val style = (composer.k(f7_2.b) as e7_2).b
                    // Font size 24 and letter spacing 0 are passed alongside typography style b
                    // and the weight e5.s_2.i.
                    val fontSize = com.bumptech.glide.c_2.r(24)
                    val letterSpacing = com.bumptech.glide.c_2.r(0)
                    d7.b(title, titleModifier, 0L, fontSize, e5.s_2.i, letterSpacing, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 12782592, 0, 65364)
                } else {
                    composer.T()
                }
                return Unit
            }
            3 -> {
                val rowScope = p1 as c2_2
                val composer = p2 as g3.t_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(rowScope)) 4 else 2)
                }
                if (composer.Q(changed and 1, (changed and 0x13) != 18)) {
                    k2_2.a(24576, 14, composer, null, onClick, AboutContent.navigationIcon, false)
                    val titleModifier = f2.c_2.D(rowScope.a(v3.o_2.b, 1f), 8f, 0f, 2)
                    val title = b5_2.v(composer, R.string.mibenix_about_title)
                    val style = (composer.k(f7_2.b) as e7_2).b
                    val fontSize = com.bumptech.glide.c_2.r(24)
                    val letterSpacing = com.bumptech.glide.c_2.r(0)
                    d7.b(title, titleModifier, 0L, fontSize, e5.s_2.i, letterSpacing, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 12782592, 0, 65364)
                } else {
                    composer.T()
                }
                return Unit
            }
            else -> {
                val composer = p2 as g3.t_2
                composer.Z(-756081143)
                // indication comes from the w0_2.a local and may be null, which decides the branch
                // below.
                val indication = composer.k(w0_2.a) as z0_2?

                // An interaction source is only remembered when no indication is provided
                val interactionSource: i_2?
                if (indication != null) {
                    composer.Z(-1604682242)
                    composer.q(false)
                    interactionSource = null
                } else {
                    composer.Z(-1604549624)
                    var remembered = composer.N()
                    if (remembered === g3.n_2.a) {
                        remembered = i_2()
                        composer.k0(remembered)
                    }
                    interactionSource = remembered as i_2
                    composer.q(false)
                }

                // The modifier is built with true and onClick. The two composer.q(false) calls
                // close the inner branch group and then the Z(-756081143) group opened at the
                // start of this branch.
                val clickable = z1.n_2.k(v3.o_2.b, interactionSource, indication, true, null, onClick)
                composer.q(false)
                return clickable
            }
        }
    }
}
