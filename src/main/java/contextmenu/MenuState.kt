package contextmenu

/** foundation's TextContextMenuDataProvider (its data() gives the menu's items) under the name the merged lambdas use. */
typealias MenuState = androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
