package ui

/** The empty Modifier that modifier chains start from (the Modifier companion). */
typealias ModifierRoot = androidx.compose.ui.Modifier
