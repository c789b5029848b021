package n2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * R8 name n2.f1_2: foundation's TextFieldSize (the cached minimum size of a text field, Modifier.textFieldMinSize),
 * whose fields the decompiled modifier sets directly: a layout direction, b density, c font family resolver,
 * d resolved style, e typeface, f the minimum size (packed IntSize, see [u0_2.b]).
 */
class f1_2 {
    @JvmField
    var a: LayoutDirection? = null

    @JvmField
    var b: Density? = null

    @JvmField
    var c: FontFamily.Resolver? = null

    @JvmField
    var d: TextStyle? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Long = 0L
}
