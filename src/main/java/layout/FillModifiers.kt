package layout

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/** foundation-layout's shared fill modifiers under the name the decompiled code reads them by. */
object FillModifiers {
    /** Modifier.fillMaxSize() (the library's shared FillWholeMaxSize element). */
    @JvmField
    val maxSize: Modifier = Modifier.fillMaxSize()
}
