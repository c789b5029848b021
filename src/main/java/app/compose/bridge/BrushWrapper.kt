package app.compose.bridge

/** Compose's Brush (solid colour, gradient or shader brush), under the name the decompiled code gives it. */
typealias BrushWrapper = androidx.compose.ui.graphics.Brush
