// Written from its caller (material a7_2 kind 14): the content of one compare-with search tab, a
// composable lambda body (ColumnScope, composer, changed) in its compiled form. It shows the tab's [label]; the tab
// at [index] is the selected one when it equals [selectedIndex], and its label is then set bold (the selected and
// unselected colours come from the Tab around it).
package app.dispatch6

import androidx.compose.material.d7
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

class TitleContent(
    @JvmField val label: String,
    @JvmField val selectedIndex: Int,
    @JvmField val index: Int,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (((changed as Int) and 17) == 16 && c.skipping) {
            c.skipToGroupEnd()
        } else {
            val weight = if (selectedIndex == index) FontWeight.Bold else FontWeight.Normal
            // defaults: every parameter after the text (style included: LocalTextStyle) but the weight (bit 5)
            d7.b(label, null, 0L, 0L, weight, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.Default, c, 0, 0, 0x1FFFE and (1 shl 5).inv())
        }
        return Unit
    }
}
