// R8 name s4.h_2: compose-ui's Clipboard; a(entry) is its setClipEntry (callers import s4.a).
@file:JvmName("Clipboard_h_2")

package s4

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.platform.Clipboard

typealias h_2 = Clipboard

/** setClipEntry(clipEntry) */
suspend fun Clipboard.a(clipEntry: ClipEntry?) {
    setClipEntry(clipEntry)
}
