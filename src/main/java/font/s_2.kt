// R8 name font.s_2: the library's FontWeight.Companion (compose ui-text): its kept weights, named e..j by R8 in
// declaration order (Light, Normal, Medium, SemiBold, Bold, then j: the next kept one, ExtraBold, a guess from
// the callers' "bold" span weight).
package font

import androidx.compose.ui.text.font.FontWeight

object s_2 {
    /** FontWeight.Light */
    @JvmField val e = FontWeight.Light

    /** FontWeight.Normal */
    @JvmField val f = FontWeight.Normal

    /** FontWeight.Medium */
    @JvmField val g = FontWeight.Medium

    /** FontWeight.SemiBold */
    @JvmField val h = FontWeight.SemiBold

    /** FontWeight.Bold */
    @JvmField val i = FontWeight.Bold

    /** FontWeight.ExtraBold (guess) */
    @JvmField val j = FontWeight.ExtraBold
}
