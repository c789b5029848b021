// R8 name l5.n_2: the library's TextUnit (compose ui-unit); its R8 member c is getValue (the number of sp or em),
// as app.ui.compose.TextViewFactory reads a text style's font size and line height.
package l5

import androidx.compose.ui.unit.TextUnit

object n_2 {
    /** unit.value */
    @JvmStatic
    fun c(unit: TextUnit): Float = unit.value
}
