@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.menu

/**
 * compose foundation's text toolbar provider (AndroidTextContextMenuToolbarProvider: the view's floating action mode
 * for a text's context menu), under the name app.callback.TaskRunner kind 22 (its finish step: the current action
 * mode, if any, is finished) and the menu files use. Its private actionMode is read in app.callback.
 */
typealias ActionModeHandler = androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
