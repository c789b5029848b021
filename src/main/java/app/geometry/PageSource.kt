package app.geometry

/** Compose's RoundRect under the decompiler's name (ActionHandler kind 12 builds the inner rounded rect of a border with it). */
typealias PageSource = androidx.compose.ui.geometry.RoundRect
