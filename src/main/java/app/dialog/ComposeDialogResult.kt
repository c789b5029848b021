package app.dialog

/**
 * The bounds a text context menu's data source answers (app.state.StateSource.getSize, app.menu.MenuItemSupplier):
 * compose's geometry Rect under the name the decompiled code gives it.
 */
typealias ComposeDialogResult = androidx.compose.ui.geometry.Rect
