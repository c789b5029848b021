package app.layout

/** Compose's integer size (androidx.compose.ui.unit.IntSize), as the app's merged mappers name it. */
typealias IntSize = androidx.compose.ui.unit.IntSize

/** An IntSize of the given width and height (Compose's IntSize(width, height)). */
fun IntSize(width: Int, height: Int): IntSize = androidx.compose.ui.unit.IntSize(width, height)
