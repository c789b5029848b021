package menudata

/** foundation's text context menu data (the menu's components) under the decompiler's name. */
typealias MenuData = androidx.compose.foundation.text.contextmenu.data.TextContextMenuData

/** foundation's text context menu session (closes the open menu) under the decompiler's name. */
typealias MenuDataProvider = androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
