// The decompiler's names for foundation's text context menu components: ContextMenuItem is TextContextMenuItem
// (key, label, leading icon, onClick), ContextMenuSeparator is the TextContextMenuSeparator object (its INSTANCE is an
// extension in the package of its caller, androidx.compose.foundation.text.selection).
package contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator

typealias ContextMenuItem = TextContextMenuItem

typealias ContextMenuSeparator = TextContextMenuSeparator
