package ui

/** An invented name the decompiled composables give Compose's Modifier when they extend a chain with then(). */
typealias ModifierChain = androidx.compose.ui.Modifier
