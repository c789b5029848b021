package brush

import androidx.compose.ui.text.style.TextAlign

/**
 * Invented name of the decompiled sources for compose text's TextAlign, boxed (`new BrushSpec(3)` where a Text takes its
 * textAlign): Java cannot box the value class itself, so [of] gives the boxed TextAlign of a value (1 Left, 2 Right,
 * 3 Center, 4 Justify, 5 Start, 6 End).
 */
object BrushSpec {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }
}
