package modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** The decompiler's name for the float-valued draw modifier the text field's placeholder uses: Modifier.alpha. */
object FloatModifiers {
    /** modifier.alpha(alpha) */
    @JvmStatic
    fun adjust(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
