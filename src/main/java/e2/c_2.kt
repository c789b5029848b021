@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package e2

import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.AnnotatedString

/** R8 name e2.c_2: foundation's clipboard helpers (ClipboardUtils). */
object c_2 {
    /** text.toClipEntry() */
    @JvmStatic
    fun a(text: AnnotatedString): ClipEntry? = text.toClipEntry()
}
