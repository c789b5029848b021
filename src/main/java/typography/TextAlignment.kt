// Written from its caller (app.compare.ComposeLambda builds the name cell's text alignment from the compiled int,
// 3): compose's TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). TextAlign is a final
// value class, so the caller asks this factory for it.
package typography

import androidx.compose.ui.text.style.TextAlign

object TextAlignment {
    /** The TextAlign of [value] (boxed, as the Java caller passes it on); any other value is Unspecified. */
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
