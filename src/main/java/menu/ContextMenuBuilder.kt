// The decompiler's name for foundation's TextContextMenuBuilderScope (the receiver that text context menu items are
// added to); its `items` (the component list, whose add(component) is addComponent) is a ContextMenuComponents, given
// as an extension in the package of its caller (androidx.compose.foundation.text.selection).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package menu

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

typealias ContextMenuBuilder = TextContextMenuBuilderScope

/** The components of a text context menu being built: add(component) appends one. */
class ContextMenuComponents(private val scope: TextContextMenuBuilderScope) {
    fun add(component: TextContextMenuComponent) {
        scope.addComponent(component)
    }
}
