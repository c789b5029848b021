@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package textstyle

import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle

/** TextDecoration.None: the no-decoration default of a span style. */
object TextDecorationValue {
    @JvmField
    val NONE: TextDecoration = TextDecoration.None
}

/** The unspecified text foreground (ui-text's TextForegroundStyle.Unspecified). */
object UnspecifiedForeground {
    @JvmField
    val INSTANCE: Any = TextForegroundStyle.Unspecified
}
