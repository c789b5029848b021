package colors

/**
 * Compose's Color under the decompiler's name (app.tracking.ContentLambda; its packed value and
 * alpha copy are in app.tracking.ColorValueNames).
 */
typealias ColorValue = androidx.compose.ui.graphics.Color
