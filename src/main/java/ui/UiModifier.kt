package ui

/** The library's Modifier under the invented name the decompiled lambdas cast their modifier arguments to. */
typealias UiModifier = androidx.compose.ui.Modifier
